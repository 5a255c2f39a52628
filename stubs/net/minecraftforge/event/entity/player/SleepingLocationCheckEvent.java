// Stand-in for Forge 47, not the real thing: an entity sleeping checks its bed.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;

public class SleepingLocationCheckEvent extends EntityEvent {
    public SleepingLocationCheckEvent(Entity sleeper) { super(sleeper); }
}
