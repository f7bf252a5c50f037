package net.rendalin.createsupplementaries.item;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "createsupplementaries", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FlaxBread extends Item {

    /**
     * Used both as the item cooldown and as the gate for the speed boost, so a second eat within
     * 600 ticks does nothing but show a message.
     */
    private static final int COOLDOWN_TICKS = 600; // 30 seconds
    private static final int SPEED_BOOST_DURATION = 200; // 10 seconds (20 ticks per second)
    private static final float SPEED_MULTIPLIER = 1.05f; // 5% speed increase
    /**
     * Kept per item instance, and Item instances are shared, so this map spans all players and
     * worlds using this item.
     */
    private final Map<BlockPos, Float> originalSpeeds = new HashMap<>();

    public FlaxBread() {
        super(new Item.Properties()
                .m_41487_(1) // Max stack size
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(7) // Hunger points
                        .m_38758_(1.5f) // Saturation level
                        .m_38765_() // Can always eat, even if not hungry
                        .m_38767_()));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);

        // Display the short tooltip
        list.add(Component.m_237115_("item.createsupplementaries.flax_bread.tooltip.short")
                .m_130940_(ChatFormatting.GOLD));
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        if (entity instanceof Player) {
            Player player = (Player) entity;

            // Set the cooldown manually
            if (!player.m_36335_().m_41519_(this)) {
                player.m_36335_().m_41524_(this, COOLDOWN_TICKS);

                // Speed up kinetic blocks within 16 blocks of the player
                BlockPos playerPos = player.m_20183_();
                // A 33 block cube is 35937 positions, each looked up once per eat.
                for (BlockPos pos : BlockPos.m_121940_(playerPos.m_7918_(-16, -16, -16), playerPos.m_7918_(16, 16, 16))) {
                    // The side check does not depend on pos but sits inside the loop, so on the
                    // client the full cube is still iterated with no effect.
                    if (!world.f_46443_ && world instanceof ServerLevel) {
                        ServerLevel serverWorld = (ServerLevel) world;
                        BlockEntity blockEntity = world.m_7702_(pos);
                        if (blockEntity instanceof KineticBlockEntity) {
                            KineticBlockEntity kineticEntity = (KineticBlockEntity) blockEntity;
                            // Store the original speed (the iterated position is mutable, so keep a copy)
                            if (!originalSpeeds.containsKey(pos)) {
                                originalSpeeds.put(pos.m_7949_(), kineticEntity.getSpeed());
                            }
                            // Temporarily increase the speed of kinetic blocks
                            float currentSpeed = kineticEntity.getSpeed();
                            // Multiplies the current speed, so boosts stack: two eats give 1.05 *
                            // 1.05, about 1.1025 times.
                            kineticEntity.setSpeed(currentSpeed * SPEED_MULTIPLIER);
                            kineticEntity.m_6596_(); // Mark the block entity as changed
                            // Schedule a block tick after the boost duration
                            serverWorld.m_186460_(pos, kineticEntity.m_58900_().m_60734_(), SPEED_BOOST_DURATION);
                        }
                    }
                }
            } else {
                player.m_5661_(Component.m_237115_("item.createsupplementaries.flax_bread.cooldown"), true);
                // The stack is returned unchanged here, so nothing is consumed while on cooldown.
                return itemstack; // Return the original stack
            }

            // Feeds the player and, unless creative, uses up the bread
            itemstack = super.m_5922_(itemstack, world, entity);

            // Provide an iron ingot as an item
            ItemStack ironIngot = new ItemStack(Items.f_42416_);
            // Only an empty stack is replaced by the iron ingot; otherwise the ingot goes to the
            // inventory or is dropped.
            if (itemstack.m_41619_()) {
                return ironIngot; // Return the iron ingot instead of decreasing the stack size
            } else {
                // Creative players never receive the ingot.
                if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(ironIngot)) {
                    player.m_36176_(ironIngot, false); // Drop the iron ingot if inventory is full
                }
            }
        }

        return itemstack;
    }

    /**
     * Restores the stored speed only when a saved entry exists and the block entity is still
     * kinetic; otherwise the entry stays in the map.
     */
    public void onSpeedBoostEnd(Level world, BlockPos pos) {
        if (!world.f_46443_ && originalSpeeds.containsKey(pos)) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof KineticBlockEntity) {
                KineticBlockEntity kineticEntity = (KineticBlockEntity) blockEntity;
                float originalSpeed = originalSpeeds.remove(pos);
                kineticEntity.setSpeed(originalSpeed);
                kineticEntity.m_6596_(); // Mark the block entity as changed
            }
        }
    }

    // Ends each boost whose scheduled block tick has run.
    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel world) {
            FlaxBread bread = (FlaxBread) ModItems.FLAX_BREAD.get();
            for (BlockPos pos : List.copyOf(bread.originalSpeeds.keySet())) {
                if (!world.m_183326_().m_183582_(pos, world.m_8055_(pos).m_60734_())) bread.onSpeedBoostEnd(world, pos);
            }
        }
    }
}
