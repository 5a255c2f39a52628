/*
 * Arrow item whose fired arrows carry two timed mob effects and cannot be picked back up.
 */
package com.example.examplemod.items;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DarkArrowItem extends ArrowItem {

    public DarkArrowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        // This relies on the superclass building an Arrow, because the cast fails for any other
        // AbstractArrow subtype.
        Arrow arrow = (Arrow) super.m_6394_(level, stack, shooter);
        // Both effects last 100 ticks (5 seconds) at amplifier 0.
        arrow.m_36870_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
        arrow.m_36870_(new MobEffectInstance(MobEffects.f_19597_, 100, 0));
        arrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
        return arrow;
    }
}
