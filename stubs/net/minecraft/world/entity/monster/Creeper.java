// Stand-in for Minecraft 1.20.1, not the real game: a creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Creeper extends LivingEntity {
    public Creeper(Level level) { super(level, "Creeper"); }
}
