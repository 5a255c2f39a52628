// Stand-in for Minecraft 1.20.1, not the real game: a mob that trades.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class AbstractVillager extends LivingEntity {
    public AbstractVillager(Level level, String name) { super(level, name); }
}
