// Stand-in for Minecraft 1.20.1, not the real game: a thing in a level; it keeps only the state the mod reads or sets.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {

    private final Level level;
    private final String name;
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    public Vec3 position = new Vec3(0, 0, 0);
    public Vec3 look = new Vec3(0, 0, 1);
    public boolean onGround = true;
    public boolean inWater;
    public boolean underWater;
    public boolean dead;
    public int fireTicks;
    public int f_19797_;
    public boolean f_19864_;

    /**
     * In the game an entity joins a level only when added; here the constructor adds it.
     */
    public Entity(Level level, String name) {
        this.level = level;
        this.name = name;
        level.entities.add(this);
    }

    /** One game tick. */
    public void tick() { f_19797_++; }

    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }
    public Component m_7755_() { return Component.m_237113_(name); }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public Vec3 m_20182_() { return position; }
    public Vec3 m_146892_() { return position.m_82549_(new Vec3(0, 1.62, 0)); }
    public Vec3 m_20154_() { return look; }

    /**
     * Every entity here gets a player-sized 0.6 by 1.8 box; the game sizes it by entity type.
     */
    public AABB m_20191_() {
        return new AABB(m_20185_() - 0.3, m_20186_(), m_20189_() - 0.3, m_20185_() + 0.3, m_20186_() + 1.8, m_20189_() + 0.3);
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean m_20096_() { return onGround; }
    public boolean m_20069_() { return inWater; }
    public boolean m_5842_() { return underWater; }
    public void m_6074_() { dead = true; }
    public void m_20254_(int seconds) { fireTicks = seconds * 20; }
    public CompoundTag getPersistentData() { return persistentData; }

    @Override
    public String toString() { return getClass().getSimpleName() + "['" + name + "']"; }
}
