// Stand-in for Minecraft 1.20.1, not the real game: a glider worn in the chest slot.
package net.minecraft.world.item;

public class ElytraItem extends Item {

    public ElytraItem(Properties properties) { super(properties); }
}
