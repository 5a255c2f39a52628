// Stand-in for Minecraft 1.20.1, not the real game: a sheep.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Sheep extends LivingEntity {
    public Sheep(Level level) { super(level, "Sheep"); }
}
