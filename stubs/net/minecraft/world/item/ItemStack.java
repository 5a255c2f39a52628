// Stand-in for Minecraft 1.20.1, not the real game: a count of one item.
package net.minecraft.world.item;

public class ItemStack {

    public static final ItemStack f_41583_ = new ItemStack(new Item(new Item.Properties()), 0);

    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public int getCount() { return count; }
    public Item m_41720_() { return item; }
    public void m_41774_(int amount) { count -= amount; }
    /**
     * Only count decides emptiness here; Minecraft also treats air stacks as empty.
     */
    public boolean m_41619_() { return count <= 0; }
    public boolean m_41614_() { return !m_41619_() && item.properties.edible; }
}
