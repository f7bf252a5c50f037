// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.level.chunk.LevelChunk;

public record ServerChunkCache(Map<List<Integer>, LevelChunk> chunks) {
    public LevelChunk m_7131_(int x, int z) { return chunks.get(List.of(x, z)); }
}
