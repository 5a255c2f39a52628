/*
 * Keeps one darkness progression (xp toward the next level, the level, and whether the orb was
 * consumed) in static fields, and copies it to and from a player's persistent-data tag. addXP is
 * the only method that runs onLevelUp, once for each level crossed; that handler plays a sound,
 * sends messages and adds items at levels 5, 7 and 8. Because the fields are static, one set of
 * values is shared by every caller in the process, and load replaces it with whichever player's
 * tag was read last.
 */
package com.example.examplemod;

import com.example.examplemod.items.ModItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DarkPowerData {

    private static boolean orbConsumed = false;
    private static int xp = 0;
    private static int level = 0;

    /**
     * Every level costs the same 100 xp, and getMaxXP reports this same fixed amount.
     */
    private static final int XP_PER_LEVEL = 100;

    public static boolean hasConsumedOrb() { return orbConsumed; }
    public static void consumeOrb() { orbConsumed = true; }
    public static int getXP() { return xp; }
    public static int getLevel() { return level; }
    public static int getMaxXP() { return XP_PER_LEVEL; }

    /**
     * Writes the three values under the keys DarkLevel, DarkXP and DarkOrbConsumed, which load
     * reads back, so a key renamed in one method must be renamed in the other.
     */
    public static void save(Player player) {
        CompoundTag tag = player.getPersistentData();
        tag.m_128405_("DarkLevel", level);
        tag.m_128405_("DarkXP", xp);
        tag.m_128379_("DarkOrbConsumed", orbConsumed);
    }

    public static void load(Player player) {
        CompoundTag tag = player.getPersistentData();
        level = tag.m_128451_("DarkLevel");
        xp = tag.m_128451_("DarkXP");
        orbConsumed = tag.m_128471_("DarkOrbConsumed");
    }

    /**
     * Loops rather than testing once, so a large gain can cross several levels. Example: xp 90
     * plus 250 gives 340, then 240 at level +1, 140 at +2 and 40 at +3, with onLevelUp called for
     * each new level in order. The amount is not range-checked here.
     */
    public static void addXP(int amount, Player player) {
        xp += amount;
        while (xp >= XP_PER_LEVEL) {
            xp -= XP_PER_LEVEL;
            level++;
            onLevelUp(player, level);
        }
        save(player);
    }

    /**
     * Clamps at 0 and never lowers the level; it neither saves nor takes a player, so the change
     * reaches the tag only on a later save.
     */
    public static void removeXP(int amount) {
        xp = Math.max(0, xp - amount);
    }

    /**
     * Negative input becomes 0; a value of 100 or more is stored as it is and only turns into
     * levels on the next addXP, so setXP(250) followed by addXP(0) gives two level-ups and leaves
     * xp at 50.
     */
    public static void setXP(int amount) {
        xp = Math.max(0, amount);
    }

    /**
     * Does not call onLevelUp, so the messages and items for skipped levels are not given; xp is
     * cleared and the result saved at once.
     */
    public static void setLevel(int newLevel, Player player) {
        level = Math.max(0, newLevel);
        xp = 0; // reset progress bar after manual level change
        save(player);
        player.m_5661_(Component.m_237113_("§5Darkness level set to §d" + level), true);
    }

    /**
     * Example: at level 3, removing 5 gives max(0, -2) = 0.
     */
    public static void removeLevel(int amount, Player player) {
        level = Math.max(0, level - amount);
        xp = 0;
        save(player);
        player.m_5661_(Component.m_237113_("§5Darkness level reduced to §d" + level), true);
    }

    /**
     * Clears only the fields; the tag keeps its old values until save runs, and a load before that
     * brings them back.
     */
    public static void reset() {
        xp = 0;
        level = 0;
        orbConsumed = false;
    }

    /**
     * Called once per level gained, with the new level. Each call plays the sound at the player's
     * position and sends the general level-up line, and the switch adds one extra line for levels
     * 1 to 10; any level above 10 gets only the general line.
     */
    private static void onLevelUp(Player player, int newLevel) {
        player.m_9236_().m_5594_(null, player.m_20183_(),
                SoundEvents.f_12496_, SoundSource.PLAYERS, 1.0F, 1.0F);
        player.m_5661_(Component.m_237113_("§5§l✦ Darkness Level Up! §dLevel " + newLevel), true);

        switch (newLevel) {
            case 1 -> player.m_5661_(
                    Component.m_237113_("§8You feel the darkness awakening..."), true);

            case 2 -> player.m_5661_(
                    Component.m_237113_("§5✦ Level 2! The darkness spreads..."), true);

            case 3 -> player.m_5661_(
                    Component.m_237113_("§5✦ Level 3! Your power grows..."), true);

            case 4 -> player.m_5661_(
                    Component.m_237113_("§5✦ Shadow Step unlocked! §8Press §5V§8 to teleport!"), true);

            case 5 -> {
                // Give Darkened Bow and 16 Dark Arrows
                player.m_150109_().m_36054_(new ItemStack(ModItems.DARK_BOW.get()));
                player.m_150109_().m_36054_(new ItemStack(ModItems.DARK_ARROW.get(), 16));
                player.m_5661_(
                        Component.m_237113_("§4✦ Darkened Bow and 16 Dark Arrows received!"), true);
            }

            case 6 -> player.m_5661_(
                    Component.m_237113_("§5✦ Level 6! The darkness grows stronger..."), true);

            case 7 -> {
                // Nothing records that a reward was given, so reaching level 7 again after
                // removeLevel and more xp adds another scythe.
                player.m_150109_().m_36054_(new ItemStack(ModItems.DARKENED_SCYTHE.get()));
                player.m_5661_(
                        Component.m_237113_("§4✦ Darkened Scythe received!"), true);
            }

            case 8 -> {
                player.m_150109_().m_36054_(new ItemStack(ModItems.DARK_WINGS.get()));
                player.m_5661_(
                        Component.m_237113_("§b✦ Dark Wings received!"), true);
            }

            case 9 -> player.m_5661_(
                    Component.m_237113_("§5✦ Level 9! You are almost complete..."), true);

            case 10 -> player.m_5661_(
                    Component.m_237113_("§5§l✦ MAX LEVEL! Darkness mastered!"), true);
        }
    }
}
