// Stand-in for Minecraft 1.20.1, not the real game: a villager.
package net.minecraft.world.entity.npc;

import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager {
    public Villager(Level level) { super(level, "Villager"); }
}
