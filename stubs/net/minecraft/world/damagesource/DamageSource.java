// Stand-in for Minecraft 1.20.1, not the real game: what dealt some damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {

    private final Entity cause;

    public DamageSource(Entity cause) { this.cause = cause; }
    public Entity m_7639_() { return cause; }
}
