// Stand-in for Minecraft 1.20.1, not the real game: a kind of item, with the defaults that the mod's items override.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {

    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    /**
     * The game's default starts eating an edible item and otherwise passes; this stub always
     * fails.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19100_(player.m_21120_(hand));
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public int m_8105_(ItemStack stack) { return properties.edible ? 32 : 0; }
    /**
     * The game gives edible items the eating animation; here every item gets none.
     */
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) { return false; }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return ImmutableMultimap.of();
    }

    public static class Properties {

        public int maxStackSize = 64;
        public int maxDamage;
        public boolean edible;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties food() {
            this.edible = true;
            return this;
        }
    }
}
