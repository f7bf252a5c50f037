// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    public Level level;
    public BlockPos pos;
    private final BlockState state = new BlockState(new Block());

    public BlockPos m_58899_() { return pos; }

    public BlockState m_58900_() { return state; }

    public Level m_58904_() { return level; }

    /**
     * Does nothing here; Minecraft marks the chunk unsaved.
     */
    public void m_6596_() {}
}
