/*
 * Consumable orb that uses the eating animation. When use finishes, a Player on the side where
 * f_46443_ is true records the consumption in DarkPowerData and gets DarkPowerScreen. One item is
 * then removed from the stack.
 */
package com.example.examplemod.items;

import com.example.examplemod.DarkPowerData;
import com.example.examplemod.screen.DarkPowerScreen;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class DarkOrbItem extends Item {

    public DarkOrbItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // This only starts the held use; the effects come later, in m_5922_.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237113_("§5Consume to gain more power..."));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // The DarkPowerData update and the screen both need f_46443_ and a Player, but the shrink
        // below runs on every call.
        if (level.f_46443_ && entity instanceof Player) {
            DarkPowerData.consumeOrb();
            Minecraft.m_91087_().m_91152_(new DarkPowerScreen());
        }
        stack.m_41774_(1);
        // When the shrink empties the stack, f_41583_ is returned in its place.
        return stack.m_41619_() ? ItemStack.f_41583_ : stack;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }
}
