// Stand-in for Minecraft; players are not ticked here, so a cooldown stays.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Set<Item> cooling = new HashSet<>();

    public boolean m_41519_(Item item) { return cooling.contains(item); }

    /**
     * Ticks are ignored; Minecraft expires the cooldown after them.
     */
    public void m_41524_(Item item, int ticks) { cooling.add(item); }
}
