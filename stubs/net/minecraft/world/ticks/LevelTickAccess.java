// Stand-in for Minecraft.
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public interface LevelTickAccess<T> {
    boolean m_183582_(BlockPos pos, T type);
}
