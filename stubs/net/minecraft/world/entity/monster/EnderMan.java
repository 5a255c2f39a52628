// Stand-in for Minecraft 1.20.1, not the real game: a enderman.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EnderMan extends LivingEntity {
    public EnderMan(Level level) { super(level, "Enderman"); }
}
