// Stand-in for Forge.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

/**
 * Not runtime-retained, unlike Forge.
 */
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid();

        Bus bus();

        enum Bus { FORGE }
    }
}
