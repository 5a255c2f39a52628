/*
 * Sword-based scythe with reduced main-hand reach, special melee hits and a right-click hook. On
 * hit, cows and sheep die outright, while other targets get a short effect, plus a stronger one
 * when the five critical conditions all hold. Right-clicking searches up to 15 blocks along the
 * look vector for a living entity. Where f_46443_ is false, it flings that entity toward the user
 * and starts the per-player COOLDOWN that tickCooldown counts back down.
 */
package com.example.examplemod.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

/**
 * Items are registered once and shared by every holder, so each player's hook cooldown is kept in
 * their persistent data.
 */
public class DarkenedScythe extends SwordItem {

    /**
     * Hook cooldown in ticks: 200 / 20 = 10 seconds, which the cooldown message shows as 9s after
     * the first tick.
     */
    private static final int HOOK_COOLDOWN = 200;
    /**
     * The key of the player's hook cooldown in ticks. Only tickCooldown lowers it, by one per call,
     * stopping at zero.
     */
    private static final String COOLDOWN = "DarkScytheCooldown";

    public DarkenedScythe(Item.Properties properties) {
        // 20 is the attack damage added on top of the NETHERITE tier's bonus, and -2.4F is the
        // attack speed modifier.
        super(Tiers.NETHERITE, 20, -2.4F, properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);
        // Other slots get the superclass map as is; the main hand gets a new immutable copy with
        // one extra modifier.
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(modifiers);
            // With ADDITION, -1.5 takes 1.5 off entity reach while the scythe is held, and the
            // fixed UUID gives the modifier the same identity on every call.
            builder.put(ForgeMod.ENTITY_REACH.get(),
                    new AttributeModifier(
                            UUID.fromString("a1b2c3d4-e5f6-7890-abcd-ef1234567890"),
                            "Scythe reach",
                            -1.5,
                            AttributeModifier.Operation.ADDITION
                    ));
            return builder.build();
        }
        return modifiers;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Cows and sheep return true at once, so they skip the effect, the critical check and the
        // superclass call.
        if (target instanceof Cow) {
            target.m_6074_();
            return true;
        }

        if (target instanceof Sheep) {
            target.m_6074_();
            return true;
        }

        // Every other target gets f_19613_ for 60 ticks at amplifier 0, critical or not.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 0));

        if (attacker instanceof Player player) {
            // All five conditions must hold; if any one fails, the extra effect and the chat
            // message are skipped.
            boolean isCrit = !player.m_20096_()
                    && player.m_20184_().f_82480_ < 0.0D
                    && !player.m_6147_()
                    && !player.m_20069_()
                    && !player.m_21023_(MobEffects.f_19610_);

            if (isCrit) {
                // The critical bonus adds f_19597_ for 100 ticks at amplifier 1, on top of the
                // 60-tick effect above.
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
                player.m_213846_(Component.m_237113_("§5⚔ Dark Critical! §8Slowness applied!"));
            }
        }

        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237113_("§4A scythe that has been Darkened.."));
        tooltipComponents.add(Component.m_237113_("§8Right click to hook enemies"));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Any non-zero value blocks the hook: 35 ticks left prints 1s, and anything under 20
        // prints 0s.
        int cooldown = player.getPersistentData().m_128451_(COOLDOWN);
        if (cooldown > 0) {
            player.m_213846_(Component.m_237113_("§8Hook on cooldown! §5" + cooldown / 20 + "s remaining"));
            return InteractionResultHolder.m_19100_(player.m_21120_(hand));
        }

        Vec3 start = player.m_146892_();
        Vec3 look = player.m_20154_();
        // end lies 15 blocks along the look vector from start, which caps the hook range.
        Vec3 end = start.m_82549_(look.m_82490_(15));

        // Expand search box generously
        AABB searchBox = player.m_20191_()
                .m_82369_(look.m_82490_(15))
                .m_82400_(2.0);

        // The search box is the user's bounding box stretched 15 blocks along the look vector and
        // grown by 2.0 on every side. The filter drops the user and non-living entities, so only a
        // LivingEntity other than the user can come back.
        EntityHitResult hitResult = ProjectileUtil.m_37304_(
                level, player, start, end, searchBox,
                e -> e instanceof LivingEntity && e != player
        );

        if (hitResult != null && hitResult.m_82443_() instanceof LivingEntity target) {
            // The pull and the cooldown happen only where f_46443_ is false, and a miss starts no
            // cooldown.
            if (!level.f_46443_) {
                // toPlayer is the unit direction from the target to the user. Its y part is not
                // used: for example, toPlayer (0.6, 0, 0.8) sets the target's motion to (0.9, 0.4,
                // 1.2).
                Vec3 toPlayer = player.m_20182_().m_82546_(target.m_20182_()).m_82541_();
                // Pull the target towards the player
                target.m_20334_(
                        toPlayer.f_82479_ * 1.5,
                        0.4,
                        toPlayer.f_82481_ * 1.5
                );
                target.f_19864_ = true;

                player.m_213846_(Component.m_237113_("§5⚔ Hooked §d" + target.m_7755_().getString() + "§5!"));
                player.getPersistentData().m_128405_(COOLDOWN, HOOK_COOLDOWN);
            }
        } else {
            // Unlike the hit branch, this message does not depend on f_46443_.
            player.m_213846_(Component.m_237113_("§8No target in crosshair!"));
        }

        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    /**
     * A fresh hook takes 200 calls to clear, so the caller alone sets how fast the cooldown runs
     * out in real time.
     */
    public void tickCooldown(Player player) {
        int cooldown = player.getPersistentData().m_128451_(COOLDOWN);
        if (cooldown > 0) player.getPersistentData().m_128405_(COOLDOWN, cooldown - 1);
    }
}
