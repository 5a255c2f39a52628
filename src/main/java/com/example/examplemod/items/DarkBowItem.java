/*
 * Bow that accepts no repair material and calls m_20254_ with 5 on each arrow it fires, through
 * Forge's customArrow hook.
 */
package com.example.examplemod.items;

import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DarkBowItem extends BowItem {

    public DarkBowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public AbstractArrow customArrow(AbstractArrow arrow) {
        arrow.m_20254_(5);
        return arrow;
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
        // Every candidate is refused, whatever stack is offered.
        return false;
    }
}
