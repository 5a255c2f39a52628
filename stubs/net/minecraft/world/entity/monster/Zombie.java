// Stand-in for Minecraft 1.20.1, not the real game: a zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    public Zombie(Level level) { super(level, "Zombie"); }
}
