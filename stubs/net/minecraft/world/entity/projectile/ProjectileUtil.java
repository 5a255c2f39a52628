// Stand-in for Minecraft 1.20.1, not the real game: finds the entity a ray hits.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {

    /**
     * The game skips the shooter itself; here only the filter can exclude it.
     */
    public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
        Entity nearest = null;
        double nearestAt = Double.MAX_VALUE;
        for (Entity entity : level.entities) {
            double at = entity.m_20191_().clip(from, to);
            if (at >= 0 && at < nearestAt && entity.m_20191_().intersects(box) && filter.test(entity)) {
                nearest = entity;
                nearestAt = at;
            }
        }
        return nearest == null ? null : new EntityHitResult(nearest);
    }
}
