/*
 * Checks the flax bread item against a small in-memory level. Each test builds its own level,
 * player and two kinetic blocks, then reloads the mod. It then covers the tooltip, the speed boost
 * and returned item on eating, the cooldown, the creative case, and bellows feeding blaze burners.
 */
package net.rendalin.createsupplementaries;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import java.util.*;
import net.mehvahdjukaar.supplementaries.common.block.tiles.BellowsBlockTile;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.rendalin.createsupplementaries.item.FlaxBread;
import org.junit.jupiter.api.*;

class CreateSupplementariesTest {
    ServerLevel level = new ServerLevel();
    Player player = new Player(level, new BlockPos(0, 0, 0));
    /**
     * The player stands at the origin, so x=10 is inside the 16-block range and x=17 just outside
     * it; both start at speed 32.
     */
    KineticBlockEntity near = kinetic(10), far = kinetic(17);
    Item bread;

    @BeforeEach
    void loadMod() throws Exception {
        // Load swaps in fresh event buses, so no listener from an earlier test fires; the item map
        // is static, and the lookup gets the newest registration.
        FMLJavaModLoadingContext.load(CreateSupplementaries.class);
        bread = ForgeRegistries.ITEMS.get("createsupplementaries:flax_bread");
    }

    @Test
    void loadingRegistersFlaxBread() {
        assertInstanceOf(FlaxBread.class, bread);
    }

    @Test
    void tooltipAddsOneGoldLine() {
        List<Component> lines = new ArrayList<>();
        bread.m_7373_(new ItemStack(bread), level, lines, null);
        assertEquals(List.of(new Component("item.createsupplementaries.flax_bread.tooltip.short", ChatFormatting.GOLD)), lines);
    }

    @Test
    void eatingBoostsBlocksWithin16FeedsAndHandsBackIronThenCoolsDown() {
        // The second stack is eaten while the first bite's cooldown holds, so it comes back
        // unchanged with a cooldown message.
        ItemStack back = bread.m_5922_(new ItemStack(bread), level, player), again = new ItemStack(bread);
        assertSame(again, bread.m_5922_(again, level, player));
        assertFalse(again.m_41619_());
        assertEquals("item.createsupplementaries.flax_bread.cooldown", player.message.key());
        // 33.6 is 32 × 1.05 for the block 10 away, while the one at 17 keeps 32; food 7 reflects a
        // single bite.
        assertEquals(List.of(33.6f, 32f, 7), List.of(near.getSpeed(), far.getSpeed(), player.food));
        // The first call returns a new stack of Items.f_42416_ rather than the emptied bread.
        assertSame(Items.f_42416_, back.m_41720_());
    }

    @Test
    void boostEndsAfter200Ticks() {
        bread.m_5922_(new ItemStack(bread), level, player);
        tick(100);
        assertEquals(33.6f, near.getSpeed());
        // These 100 ticks bring the total to 200, which ends the boost.
        tick(100);
        assertEquals(32f, near.getSpeed());
    }

    @Test
    void creativePlayerKeepsBreadAndGetsNoIron() {
        // Sets the flag that Player.m_5584_ checks before shrinking the stack.
        player.m_150110_().f_35937_ = true;
        ItemStack stack = new ItemStack(bread);
        assertSame(stack, bread.m_5922_(stack, level, player));
        assertTrue(player.m_150109_().items.isEmpty());
    }

    @Test
    void blowingBellowsWithin2BlocksAdds40BurnTicksAtTickEndUpTo10000() {
        // Burners sit 32 apart, so each bellows, offset by d on all axes, is near only its own
        // burner.
        BlazeBurnerBlockEntity lit = burner(32, 100, true, 2), full = burner(64, 9990, true, 1);
        BlazeBurnerBlockEntity idle = burner(96, 100, false, 1), bellowsTooFar = burner(128, 100, true, 3);
        // 176 >> 4 = 11, so this burner is in chunk 11 while the player is in chunk 0.
        BlazeBurnerBlockEntity elevenChunksOff = burner(176, 100, true, 1);
        // A START event alone adds nothing, because the boost is applied at tick end.
        MinecraftForge.EVENT_BUS.post(new LevelTickEvent(Phase.START, level));
        assertEquals(100, lit.remainingBurnTime);
        tick(1);
        // lit gains 40 (100 → 140), and full stops at 10000 instead of 10030. idle is not blowing,
        // the bellows at distance 3 is too far, and the chunk-11 burner is out of range.
        assertEquals(List.of(140, 10000, 100, 100, 100), List.of(lit.remainingBurnTime, full.remainingBurnTime,
                idle.remainingBurnTime, bellowsTooFar.remainingBurnTime, elevenChunksOff.remainingBurnTime));
    }

    KineticBlockEntity kinetic(int x) {
        KineticBlockEntity kinetic = level.place(new BlockPos(x, 0, 0), new KineticBlockEntity());
        kinetic.setSpeed(32);
        return kinetic;
    }

    BlazeBurnerBlockEntity burner(int x, int burnTime, boolean blowing, int d) {
        BlazeBurnerBlockEntity burner = level.place(new BlockPos(x, 0, 0), new BlazeBurnerBlockEntity());
        burner.remainingBurnTime = burnTime;
        level.place(burner.m_58899_().m_7918_(d, d, d), new BellowsBlockTile()).lastBlowing = blowing;
        return burner;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
