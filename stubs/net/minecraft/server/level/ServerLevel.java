// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.ticks.LevelTickAccess;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;

public class ServerLevel extends Level {
    private final List<Player> players = new ArrayList<>();
    private final Map<List<Object>, Long> scheduledTicks = new HashMap<>();
    private long time;

    public List<Player> m_6907_() { return players; }

    public ServerChunkCache m_7726_() { return new ServerChunkCache(chunks); }

    public void m_186460_(BlockPos pos, Block block, int delay) { scheduledTicks.put(List.of(pos, block), time + delay); }

    public LevelTickAccess<Block> m_183326_() { return (pos, block) -> scheduledTicks.containsKey(List.of(pos, block)); }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new LevelTickEvent(Phase.START, this));
        time++;
        // Due entries are just dropped, whereas Minecraft would run the scheduled block tick.
        scheduledTicks.values().removeIf(due -> due <= time);
        MinecraftForge.EVENT_BUS.post(new LevelTickEvent(Phase.END, this));
    }
}
