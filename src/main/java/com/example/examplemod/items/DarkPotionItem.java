/*
 * Drinkable potion. Finishing it gives a Player four timed mob effects and a status message and
 * uses up one potion. Its tooltip describes the effects in fixed text.
 */
package com.example.examplemod.items;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class DarkPotionItem extends Item {

    public DarkPotionItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Non-player entities get no effects, and the stack is not shrunk for them, so it comes
        // back unchanged.
        if (entity instanceof Player player) {
            // Durations are in ticks at 20 per second: 3600 is three minutes, 1200 is one minute
            // and 600 is thirty seconds. Amplifier 1 is the second level of an effect, amplifier 0
            // the first.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 3600, 0) /* Night Vision */);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1200, 1) /* Speed II */);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1200, 0) /* Strength I */);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 1) /* Absorption II */);
            player.m_5661_(Component.m_237113_("§5✦ Dark Power surges through you!"), true);
            stack.m_41774_(1);
        }
        return stack.m_41619_() ? ItemStack.f_41583_ : stack;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag flag) {
        tooltipComponents.add(Component.m_237113_("§5Grants dark abilities temporarily"));
        // This line is fixed text, not built from the effect calls above, so any change to those
        // calls needs a matching edit here.
        tooltipComponents.add(Component.m_237113_("§8Night Vision, Speed II, Strength I, Absorption II"));
    }
}
