// Stand-in for Forge 47, not the real thing: a living entity lands after a fall.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingFallEvent extends EntityEvent {

    private final float distance;

    public LivingFallEvent(Entity entity, float distance) {
        super(entity);
        this.distance = distance;
    }

    public float getDistance() { return distance; }
}
