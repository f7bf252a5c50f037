// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    public final FoodProperties food;

    public Item(Properties properties) { food = properties.food; }

    public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {}

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return food == null ? stack : entity.m_5584_(level, stack);
    }

    public static class Properties {
        private FoodProperties food;

        /**
         * Stack size is ignored here; Minecraft's Item.Properties stores it for the item.
         */
        public Properties m_41487_(int maxStackSize) { return this; }

        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
    }
}
