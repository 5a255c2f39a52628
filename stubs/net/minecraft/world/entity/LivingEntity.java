// Stand-in for Minecraft 1.20.1, not the real game: an entity with effects, hands and an item in use.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {

    public final List<MobEffectInstance> effects = new ArrayList<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    public boolean climbing;

    public LivingEntity(Level level, String name) { super(level, name); }

    /** One game tick: an item in use finishes when its use time runs out, and what it leaves goes back in the hand. */
    @Override
    public void tick() {
        super.tick();
        if (m_6117_() && --useItemRemaining <= 0) {
            setItemInHand(usedHand, useItem.m_41720_().m_5922_(useItem, m_9236_(), this));
            useItem = ItemStack.f_41583_;
        }
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    /**
     * The game merges a repeat effect into the active one; here each call adds an entry.
     */
    public boolean m_7292_(MobEffectInstance effect) { return effects.add(effect); }

    public boolean m_21023_(MobEffect effect) {
        return effects.stream().anyMatch(instance -> instance.effect() == effect);
    }

    public boolean m_6147_() { return climbing; }
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    /**
     * The game ignores an empty hand or an item already in use; this always starts.
     */
    public void m_6672_(InteractionHand hand) {
        usedHand = hand;
        useItem = m_21120_(hand);
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }

    public ItemStack m_21211_() { return useItem; }
    public int m_21212_() { return useItemRemaining; }
    public boolean m_6117_() { return !useItem.m_41619_(); }
}
