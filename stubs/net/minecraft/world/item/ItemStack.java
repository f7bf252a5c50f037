// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int count = 1;

    public ItemStack(Item item) { this.item = item; }

    public Item m_41720_() { return item; }

    public boolean m_41619_() { return count <= 0; }

    public void m_41774_(int amount) { count -= amount; }
}
