/*
 * Checks the limits and refusals that the features in JobsTest rest on. These include the floors
 * on XP and levels, one-time quest rewards and round renewal, shadow-step and hook refusals and
 * cooldowns, and which side or user must finish an item. They also cover the screen's hit boxes,
 * its scroll bounds and command argument errors. Each test starts from Game.start, so no state
 * carries over between tests.
 */
package com.example.examplemod;

import static com.example.examplemod.Game.CX;
import static com.example.examplemod.Game.CY;
import static com.example.examplemod.Game.item;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.quests.Quest;
import com.example.examplemod.quests.QuestManager;
import com.example.examplemod.screen.DarkPowerScreen;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingFallEvent;

import org.junit.jupiter.api.Test;

/** The rules and error paths that the jobs rest on. */
class RulesTest {

    @Test
    void xpAndLevelsStayAtOrAboveZero() throws Exception {
        LocalPlayer dev = Game.start(false);
        // 150 XP is level 1 with 50 over. Removing 500 XP stops at 0, and removing 5 levels from
        // level 1 also stops at 0.
        DarkPowerData.addXP(150, dev);
        DarkPowerData.removeXP(500);
        assertEquals(0, DarkPowerData.getXP());
        DarkPowerData.removeLevel(5, dev);
        assertEquals(0, DarkPowerData.getLevel());
    }

    @Test
    void questGrantsItsXpOnceAndAFinishedRoundDrawsANewOne() throws Exception {
        LocalPlayer dev = Game.start(false);
        Quest fall = Game.activate("fall_survive");
        // 9.9 is just under the fall threshold and counts for nothing, and two falls of 10 leave
        // 20 XP.
        Game.post(new LivingFallEvent(dev, 9.9f));
        assertEquals(0, fall.progress);
        Game.post(new LivingFallEvent(dev, 10));
        Game.post(new LivingFallEvent(dev, 10));
        assertEquals(20, DarkPowerData.getXP());
        // The rewards are summed before the loop, because finishing the last quest draws a new
        // round. At 100 XP per level, level * 100 + XP is the total XP earned, which must equal
        // that sum.
        int rewards = QuestManager.getQuests().stream().mapToInt(quest -> quest.xpReward).sum();
        for (Quest quest : QuestManager.getQuests().stream().filter(quest -> !quest.completed).toList()) {
            for (int left = quest.goal; left > 0; left--) QuestManager.progressQuest(quest.id, dev);
        }
        assertEquals(rewards, DarkPowerData.getLevel() * 100 + DarkPowerData.getXP());
        // The new round holds five quests with no progress.
        assertEquals(5, QuestManager.getQuests().size());
        assertTrue(QuestManager.getQuests().stream().noneMatch(quest -> quest.completed || quest.progress > 0));
    }

    @Test
    void shadowStepStopsBeforeAWallAndIsRefusedBelowLevelFourWithoutCheatsAndOnCooldown() throws Exception {
        LocalPlayer dev = Game.start(true);
        dev.look = new Vec3(1, 0, 0);
        // The first press, at level 0, is refused with a chat message and sends no command.
        Game.pressKey(86);
        DarkPowerData.setLevel(4, dev);
        // Stone at x 5 blocks the path, so both expected teleports stop at x 4.0 instead of 10
        // blocks out. The press at permission 0 adds no message line.
        dev.m_9236_().setBlock(new BlockPos(5, 0, 0), Game.block("minecraft:stone"));
        dev.permissionLevel = 0;
        Game.pressKey(86);
        dev.permissionLevel = 4;
        Game.pressKey(86);
        Game.pressKey(86);
        // The cooldown line reads 9s, so the count is already under 200 ticks (10 s) when the
        // refusal is shown.
        assertEquals(List.of("tp 4.0 0.0 0.0", "tp 4.0 0.0 0.0"), dev.f_108617_.sentCommands);
        assertEquals(List.of("§8Shadow Step requires §5Darkness Level 4§8!", "§5Darkness level set to §d4", "§5✦ Shadow Step!",
                "§8Shadow Step on cooldown! §59s remaining"), dev.messages);
    }

    @Test
    void scytheMissSaysSoAndTheCooldownTicksDownWhileHeld() throws Exception {
        LocalPlayer dev = Game.start(false);
        Item scythe = Game.holdScythe(dev);
        // The first use, with no mob in the level, only reports the miss and starts no cooldown,
        // since the next use hooks. After 199 ticks held, one tick remains and shows as 0s; one
        // more tick frees the hook.
        scythe.m_7203_(dev.m_9236_(), dev, MAIN_HAND);
        new Cow(dev.m_9236_()).position = new Vec3(0, 0, 8);
        scythe.m_7203_(dev.m_9236_(), dev, MAIN_HAND);
        Game.tick(dev, 199);
        scythe.m_7203_(dev.m_9236_(), dev, MAIN_HAND);
        Game.tick(dev, 1);
        scythe.m_7203_(dev.m_9236_(), dev, MAIN_HAND);
        assertEquals(List.of("§8No target in crosshair!", "§5⚔ Hooked §dCow§5!", "§8Hook on cooldown! §50s remaining", "§5⚔ Hooked §dCow§5!"),
                dev.messages);
    }

    @Test
    void orbFinishedOnTheServerAndPotionFinishedByAMobGrantNothing() throws Exception {
        LocalPlayer dev = Game.start(false);
        // Finishing the orb on a server-side level sets nothing and opens no screen. A zombie that
        // finishes the potion keeps its stack of 1 and gains no effects.
        Game.use(dev, new ItemStack(item("dark_orb")), 32);
        assertFalse(DarkPowerData.hasConsumedOrb());
        assertNull(Game.MC.screen);
        Zombie zombie = new Zombie(dev.m_9236_());
        zombie.setItemInHand(MAIN_HAND, new ItemStack(item("dark_potion")));
        zombie.m_6672_(MAIN_HAND);
        Game.tick(zombie, 32);
        assertEquals(1, zombie.m_21205_().getCount());
        assertEquals(List.of(), zombie.effects);
    }

    @Test
    void screenTabsHitTheirBoxesAndTheScrollStaysWithinBounds() throws Exception {
        Game.start(true);
        DarkPowerScreen screen = Game.openScreen();
        // A click at CX + 17, CY - 90 leaves the tree showing, while CX + 18, CY - 81 opens the
        // quest tab, so that tab's box starts at x CX + 18. A click at CX - 22, CY - 95 returns to
        // the tree.
        screen.m_6375_(CX + 17, CY - 90, 0);
        assertTrue(Game.render(screen).texts.contains("Origin"));
        screen.m_6375_(CX + 18, CY - 81, 0);
        assertFalse(Game.render(screen).texts.contains("Origin"));
        screen.m_6375_(CX - 22, CY - 95, 0);
        assertTrue(Game.render(screen).texts.contains("Origin"));
        // Dark Ascension sits 252 down the tree, so with the tree scrolled to its limit of -220
        // its sample point is CY - 75 - 220 + 252 - 11.
        int darkAscension = CY - 75 - 220 + 252 - 11;
        // Scrolling far down stops at -220, and a scroll at CY + 60 is outside the strip and
        // changes nothing. Scrolling far up stops at 0, which puts Origin back at the top.
        screen.m_6050_(CX, CY, -100);
        assertEquals(0xFF0D0D0D, Game.render(screen).image.getRGB(CX - 11, darkAscension), "held at -220");
        screen.m_6050_(CX, CY + 60, 100);
        assertEquals(0xFF0D0D0D, Game.render(screen).image.getRGB(CX - 11, darkAscension), "no scroll outside the strip");
        screen.m_6050_(CX, CY, 100);
        assertEquals(0xFF1A0033, Game.render(screen).image.getRGB(CX - 11, CY - 80), "Origin held at 0");
    }

    @Test
    void commandRefusesOutOfBoundsValuesAndUnknownPlayers() throws Exception {
        Game.start(false);
        // 0 XP and level 101 are outside the argument bounds, Nobody is not a known player, and a
        // bare target is an incomplete command. Each one throws, and the XP stays at 0.
        for (String command : List.of("darkpower Dev addxp 0", "darkpower Dev setlevel 101", "darkpower Nobody addxp 5", "darkpower Dev")) {
            assertThrows(CommandSyntaxException.class, () -> Game.run(command), command);
        }
        assertEquals(0, DarkPowerData.getXP());
    }
}
