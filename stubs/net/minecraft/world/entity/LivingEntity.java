// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity {
    public BlockPos pos;

    public BlockPos m_20183_() { return pos; }

    public abstract ItemStack m_5584_(Level level, ItemStack food);
}
