package net.rendalin.createsupplementaries.event;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import net.mehvahdjukaar.supplementaries.common.block.tiles.BellowsBlockTile;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs on the Forge bus every level tick, so all work here repeats twenty times a second per
 * loaded server level.
 */
@Mod.EventBusSubscriber(modid = "createsupplementaries", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BlowerBlazeBurnerIntegration {

    /**
     * Null when the field lookup fails; extendFuelDuration then does nothing rather than throwing.
     */
    private static final Field REMAINING_BURN_TIME_FIELD;

    static {
        Field field = null;
        try {
            field = BlazeBurnerBlockEntity.class.getDeclaredField("remainingBurnTime");
            field.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        REMAINING_BURN_TIME_FIELD = field;
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Level ticks fire in START and END phases and on the client too; acting only on the
        // server END phase keeps the extension to once per tick.
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel)) return;

        ServerLevel level = (ServerLevel) event.level;
        // A radius of 10 covers a 21 by 21 square, 441 chunk lookups per player per tick;
        // overlapping players visit shared chunks and burners more than once.
        int chunkRadius = 10; // Adjust the radius as needed
        Set<BlazeBurnerBlockEntity> extended = new HashSet<>();

        // Iterate over all players in the server
        level.m_6907_().forEach(player -> {
            // Get the player's current chunk position
            ChunkPos playerChunkPos = new ChunkPos(player.m_20183_());

            // Iterate over all chunks in the defined radius around the player
            for (int x = -chunkRadius; x <= chunkRadius; x++) {
                for (int z = -chunkRadius; z <= chunkRadius; z++) {
                    ChunkPos chunkPos = new ChunkPos(playerChunkPos.f_45578_ + x, playerChunkPos.f_45579_ + z);
                    // Returns null for chunks that are not loaded, which the check below skips.
                    LevelChunk chunk = level.m_7726_().m_7131_(chunkPos.f_45578_, chunkPos.f_45579_);

                    if (chunk != null) {
                        // Iterate over all block entities in the chunk
                        chunk.m_62954_().forEach((blockPos, blockEntity) -> {
                            // Check if it's a BlazeBurnerBlockEntity
                            if (blockEntity instanceof BlazeBurnerBlockEntity blazeBurner) {
                                // Check if the bellows are blowing
                                if (isBellowsBlowing(level, blazeBurner.m_58899_()) && extended.add(blazeBurner)) {
                                    // Extend the fuel duration
                                    extendFuelDuration(blazeBurner);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Scans a 5x5x5 cube, 125 positions, with the burner at the centre, so any bellows within two
     * blocks on each axis counts.
     */
    private static boolean isBellowsBlowing(ServerLevel level, BlockPos pos) {
        // Iterate over a 5x5x5 cube around the Blaze Burner
        for (BlockPos offsetPos : BlockPos.m_121940_(pos.m_7918_(-2, -2, -2), pos.m_7918_(2, 2, 2))) {
            BlockEntity nearbyEntity = level.m_7702_(offsetPos);
            if (nearbyEntity instanceof BellowsBlockTile) {
                // Check if the bellows are blowing using reflection
                try {
                    // The field is looked up again for each bellows found, unlike the burner
                    // field, which is cached once.
                    Field lastBlowingField = BellowsBlockTile.class.getDeclaredField("lastBlowing");
                    lastBlowingField.setAccessible(true);
                    boolean isBlowing = (boolean) lastBlowingField.get(nearbyEntity);
                    if (isBlowing) {
                        return true;
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Adds 40 ticks per call but never beyond 10000; a burner already above 10000 is lowered to
     * 10000.
     */
    private static void extendFuelDuration(BlazeBurnerBlockEntity burner) {
        if (REMAINING_BURN_TIME_FIELD == null) return;

        try {
            // Get the current remaining burn time
            int currentBurnTime = (int) REMAINING_BURN_TIME_FIELD.get(burner);

            // Define the amount of time to extend (20 ticks per second * 2 seconds = 40 ticks)
            int extendedBurnTime = Math.min(currentBurnTime + 40, 10000); // Cap the burn time

            // Set the new burn time
            REMAINING_BURN_TIME_FIELD.set(burner, extendedBurnTime);

            // Mark the block entity as dirty to ensure changes are saved
            burner.m_6596_();
            // Flag 3 both notifies neighbours and sends the update to clients so the change is
            // seen.
            burner.m_58904_().m_7260_(burner.m_58899_(), burner.m_58900_(), burner.m_58900_(), 3);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
