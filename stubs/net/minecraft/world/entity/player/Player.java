// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    public int food;
    public Component message;

    public Player(ServerLevel level, BlockPos pos) {
        this.pos = pos;
        // Adds itself to the level's player list; Minecraft's Player constructor does not, since
        // the server adds players.
        level.m_6907_().add(this);
    }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public Abilities m_150110_() { return abilities; }

    public Inventory m_150109_() { return inventory; }

    public void m_5661_(Component message, boolean actionBar) { this.message = message; }

    public void m_36176_(ItemStack stack, boolean thrown) {}

    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        food = Math.min(food + stack.m_41720_().food.nutrition, 20);
        if (!abilities.f_35937_) stack.m_41774_(1);
        return stack;
    }
}
