// Stand-in for Minecraft 1.20.1, not the real game: an entity that a ray hit.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult {

    private final Entity entity;

    public EntityHitResult(Entity entity) { this.entity = entity; }
    public Entity m_82443_() { return entity; }
}
