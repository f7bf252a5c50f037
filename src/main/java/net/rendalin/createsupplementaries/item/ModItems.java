/*
 * Collects the mod's items in a Forge deferred register; register must attach it to the mod event
 * bus before FLAX_BREAD can resolve.
 */
package net.rendalin.createsupplementaries.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "createsupplementaries");

    /**
     * FlaxBread's world-tick handler reads its boost map from this single registered instance
     * through get().
     */
    public static final RegistryObject<Item> FLAX_BREAD = ITEMS.register("flax_bread", () -> new FlaxBread());

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
