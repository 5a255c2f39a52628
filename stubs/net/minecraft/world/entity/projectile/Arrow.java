// Stand-in for Minecraft 1.20.1, not the real game: an arrow that can carry effects.
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {

    public final List<MobEffectInstance> effects = new ArrayList<>();

    public Arrow(Level level, LivingEntity shooter) { super(level, shooter); }
    public void m_36870_(MobEffectInstance effect) { effects.add(effect); }
}
