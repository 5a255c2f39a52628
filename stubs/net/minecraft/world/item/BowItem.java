// Stand-in for Minecraft 1.20.1, not the real game: a bow; Forge's customArrow lets it change the arrows it shoots.
package net.minecraft.world.item;

import net.minecraft.world.entity.projectile.AbstractArrow;

public class BowItem extends Item {

    public BowItem(Properties properties) { super(properties); }
    public AbstractArrow customArrow(AbstractArrow arrow) { return arrow; }
}
