// Stand-in for Minecraft 1.20.1, not the real game: a skeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Skeleton extends LivingEntity {
    public Skeleton(Level level) { super(level, "Skeleton"); }
}
