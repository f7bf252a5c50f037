// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

public class Level {
    public boolean f_46443_;
    protected final Map<List<Integer>, LevelChunk> chunks = new HashMap<>();

    /**
     * Not a Minecraft method: sets the entity's level and position and files it under chunk (x>>4,
     * z>>4).
     */
    public <T extends BlockEntity> T place(BlockPos pos, T entity) {
        entity.level = this;
        entity.pos = pos;
        chunks.computeIfAbsent(List.of(pos.x() >> 4, pos.z() >> 4), key -> new LevelChunk(new HashMap<>())).m_62954_().put(pos, entity);
        return entity;
    }

    public BlockEntity m_7702_(BlockPos pos) {
        LevelChunk chunk = chunks.get(List.of(pos.x() >> 4, pos.z() >> 4));
        return chunk == null ? null : chunk.m_62954_().get(pos);
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockEntity entity = m_7702_(pos);
        return entity == null ? new BlockState(new Block()) : entity.m_58900_();
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
}
