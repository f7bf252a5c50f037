/*
 * Mod entry class: when constructed, it hands the mod event bus to ModItems.register, tying item
 * registration to mod loading.
 */
package net.rendalin.createsupplementaries;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.rendalin.createsupplementaries.item.ModItems;

@Mod("createsupplementaries")
public class CreateSupplementaries {

    public CreateSupplementaries() {
        ModItems.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
