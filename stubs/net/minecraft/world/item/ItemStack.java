// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    /**
     * Gives the item even when the count is zero or less, where Minecraft gives air for an empty
     * stack.
     */
    public Item getItem() { return this.item; }
    public int getCount() { return this.count; }
    public void m_41774_(int amount) { this.count -= amount; }
}
