// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
    private static IEventBus modEventBus;

    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }

    public IEventBus getModEventBus() { return modEventBus; }

    /**
     * No Forge counterpart: resets both buses, builds the mod, registers annotated classes under
     * its package folder, then posts RegisterEvent.
     */
    public static void load(Class<?> modClass) throws Exception {
        modEventBus = new IEventBus();
        MinecraftForge.EVENT_BUS = new IEventBus();
        modClass.getConstructor().newInstance();
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path folder = root.resolve(modClass.getPackageName().replace('.', '/'));
        for (Path file : Files.walk(folder).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""));
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(type);
        }
        modEventBus.post(new RegisterEvent());
    }
}
