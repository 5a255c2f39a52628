/*
 * Drives the mod end to end through the Game helper. Each test starts a fresh level with
 * Game.start, then acts as the game would: it uses items, posts Forge events, presses keys, runs
 * commands and renders the screen and HUD. It then asserts on what the mod left behind in
 * DarkPowerData, QuestManager, the player's messages, inventory and effects, or in the pixels and
 * texts drawn. DarkPowerData, the quests and the shadow-step cooldown are static, so every test
 * begins with start, which resets them and keeps the tests independent of their order.
 */
package com.example.examplemod;

import static com.example.examplemod.Game.CX;
import static com.example.examplemod.Game.CY;
import static com.example.examplemod.Game.item;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.events.ClientEvents;
import com.example.examplemod.quests.Quest;
import com.example.examplemod.quests.QuestManager;
import com.example.examplemod.screen.DarkPowerScreen;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** One test for each job in the mod, run from the mod as the stand-in loader loads it. */
class JobsTest {

    @Test
    void loadingRegistersItemsBlockKeysAndCommand() throws Exception {
        Game.start(false);
        // The list covers the seven mod items plus the ore's block item. Game.item looks each id
        // up under the darkness namespace, so a missing registration fails here with the id as the
        // message.
        for (String id : List.of("dark_orb", "darkened_scythe", "dark_wings", "darkened_bow", "dark_arrow", "matter", "dark_potion", "matter_ore")) {
            assertNotNull(item(id), id);
        }
        assertNotNull(ForgeRegistries.BLOCKS.getValue("darkness:matter_ore"));
        // 75 and 86 are the GLFW key codes of K and V, so these checks pin both the binding and
        // the translation key of each mapping.
        assertEquals("key.examplemod.open_dark_power", KeyMapping.ALL.get(75).name);
        assertEquals("key.examplemod.shadow_step", KeyMapping.ALL.get(86).name);
        // On the freshly loaded mod, the reset command answers with exactly one feedback line
        // naming the target.
        assertEquals(List.of("§5Reset dark power for Dev"), Game.run("darkpower Dev reset"));
    }

    @Test
    void darkOrbEatenOnTheClientOpensTheScreen() throws Exception {
        // start(true) makes a client-side level; RulesTest shows that finishing the orb on the
        // server side grants nothing.
        LocalPlayer dev = Game.start(true);
        Item orb = item("dark_orb");
        // Eating takes 32 ticks. After 31 ticks the orb is not yet consumed; the 32nd tick
        // finishes it, sets the flag, opens the screen and uses up the single-item stack.
        Game.use(dev, new ItemStack(orb), 31);
        assertFalse(DarkPowerData.hasConsumedOrb());
        Game.tick(dev, 1);
        assertTrue(DarkPowerData.hasConsumedOrb());
        assertInstanceOf(DarkPowerScreen.class, Game.MC.screen);
        assertTrue(dev.m_21205_().m_41619_());
        assertEquals(List.of("§5Consume to gain more power..."), Game.tooltip(orb));
    }

    @Test
    void keyKOpensTheScreenOnlyAfterTheOrb() throws Exception {
        LocalPlayer dev = Game.start(true);
        // Before the orb, K leaves no screen open and sends the refusal as a chat message instead.
        // Game.openScreen then consumes the orb and presses K again, which succeeds.
        Game.pressKey(75);
        assertNull(Game.MC.screen);
        assertEquals(List.of("§8You must consume the §5Dark Orb§8 first!"), dev.messages);
        assertInstanceOf(DarkPowerScreen.class, Game.openScreen());
    }

    @Test
    void screenShowsTheSkillTreeAndTheQuests() throws Exception {
        DarkPowerData.setLevel(3, Game.start(true));
        DarkPowerScreen screen = Game.openScreen();
        GuiGraphics tree = Game.render(screen);
        // Each sample point is the strip top at CY - 75 plus the node's offset in the tree (36 for
        // Awaken, 108 for Shadow Step), minus 11 in x and y. At level 3, a node for level 1 draws
        // in the lit colour and a node for level 4 draws in the dark colour.
        assertEquals(0xFF1A0033, tree.image.getRGB(CX - 11, CY - 75 + 36 - 11), "Awaken, level 1, lit");
        assertEquals(0xFF0D0D0D, tree.image.getRGB(CX - 11, CY - 75 + 108 - 11), "Shadow Step, level 4, dark");
        // The level-3 box at CX - 9 is lit and the level-4 box at CX + 35 is dark, so these two
        // boxes sit 44 pixels apart.
        assertEquals(0xFF1A0033, tree.image.getRGB(CX - 9, CY + 71), "level box 3 lit");
        assertEquals(0xFF111111, tree.image.getRGB(CX + 35, CY + 71), "level box 4 dark");
        // The colour at CX - 150, CY + 100 serves as the plain panel background. Matching it shows
        // that Dark Mastery, lower in the tree, is clipped below the visible strip, and that no
        // level box is drawn above the XP label.
        int panel = tree.image.getRGB(CX - 150, CY + 100);
        assertEquals(panel, tree.image.getRGB(CX - 71, CY + 60), "Dark Mastery hidden below the strip");
        assertEquals(panel, tree.image.getRGB(CX - 90, CY + 100), "level box 6 above the XP label");
        // setLevel alone leaves the XP count at 0 of the 100 needed for the next level.
        assertTrue(tree.texts.contains("XP: 0 / 100"));
        // A click at CX + 30, CY - 90 switches to the quest tab, where every active quest carries
        // the cross mark because none has progressed.
        screen.m_6375_(CX + 30, CY - 90, 0);
        List<String> quests = Game.render(screen).texts;
        for (Quest quest : QuestManager.getQuests()) assertTrue(quests.contains("✘ " + quest.name), quest.name);
        assertFalse(screen.m_7043_());
    }

    @Test
    void hudShowsLevelXpAndShadowStepAfterTheOrb() throws Exception {
        LocalPlayer dev = Game.start(true);
        // 430 XP gives level 4 with 30 left over, which is 100 XP per level. The HUD draws nothing
        // until the orb is consumed, then shows the level, the XP towards the next level and the
        // shadow-step state.
        DarkPowerData.addXP(430, dev);
        assertEquals(List.of(), Game.hud().texts);
        DarkPowerData.consumeOrb();
        assertEquals(List.of("✦ Darkness Lvl. 4", "30/100", "[V] Shadow Step READY"), Game.hud().texts);
        // 150 ticks show as 7s: 150 / 20 = 7.5, cut down to whole seconds.
        ClientEvents.shadowStepCooldown = 150;
        assertEquals("[V] Shadow Step 7s", Game.hud().texts.get(2));
        // Once this option flag is set, the HUD draws nothing at all.
        Game.MC.f_91066_.f_92062_ = true;
        assertEquals(List.of(), Game.hud().texts);
    }

    @Test
    void keyVShadowStepsTenBlocksAhead() throws Exception {
        LocalPlayer dev = Game.start(true);
        // Level 4 unlocks the step. Looking along +x from the origin with nothing in the way, V
        // sends one teleport command 10 blocks ahead and starts a 200-tick cooldown, which is 10 s
        // at 20 ticks a second.
        DarkPowerData.setLevel(4, dev);
        dev.look = new Vec3(1, 0, 0);
        Game.pressKey(86);
        assertEquals(List.of("tp 10.0 0.0 0.0"), dev.f_108617_.sentCommands);
        assertEquals(200, ClientEvents.getShadowStepCooldown());
    }

    @Test
    void eachHandlerAdvancesItsQuest() throws Exception {
        LocalPlayer dev = Game.start(false);
        Level level = dev.m_9236_();
        // A LinkedHashMap keeps the quests in a fixed order. For each quest, Game.activate redraws
        // quests until that one is active, then the test runs the matching action once and expects
        // exactly one step of progress.
        Map<String, Runnable> handlers = new LinkedHashMap<>();
        handlers.put("sleep", () -> Game.post(new PlayerWakeUpEvent(dev)));
        handlers.put("craft", () -> Game.post(new PlayerEvent.ItemCraftedEvent(dev)));
        handlers.put("fish", () -> Game.post(new ItemFishedEvent(dev)));
        // A fall of 10 counts, while RulesTest shows that 9.9 does not.
        handlers.put("fall_survive", () -> Game.post(new LivingFallEvent(dev, 10)));
        handlers.put("mine_diamond", () -> Game.post(new BlockEvent.BreakEvent(new BlockState(Game.block("minecraft:diamond_ore")), dev)));
        handlers.put("mine_gold", () -> Game.post(new BlockEvent.BreakEvent(new BlockState(Game.block("minecraft:gold_ore")), dev)));
        handlers.put("nether", () -> Game.post(new EntityTravelToDimensionEvent(dev, Level.f_46429_)));
        handlers.put("kill_enderman", () -> Game.post(new LivingDeathEvent(new EnderMan(level), new DamageSource(dev))));
        // Swimming is seen on a tick spent underwater, so the flag is set for one tick and then
        // cleared.
        handlers.put("swim", () -> {
            dev.underWater = true;
            dev.tick();
            dev.underWater = false;
        });
        handlers.put("eat", () -> {
            // An ordinary food item eaten for 32 ticks is finished, which the eat quest counts.
            dev.setItemInHand(MAIN_HAND, new ItemStack(new Item(new Item.Properties().food())));
            dev.m_6672_(MAIN_HAND);
            Game.tick(dev, 32);
        });
        handlers.forEach((id, handler) -> {
            Quest quest = Game.activate(id);
            handler.run();
            assertEquals(1, quest.progress, id);
        });
    }

    @Test
    void levellingGrantsTheRewards() throws Exception {
        LocalPlayer dev = Game.start(false);
        // 850 XP is eight full levels of 100 with 50 over. Each level-up plays one sound, so eight
        // sounds are expected.
        DarkPowerData.addXP(850, dev);
        assertEquals(8, DarkPowerData.getLevel());
        assertEquals(50, DarkPowerData.getXP());
        assertEquals(8, dev.m_9236_().sounds.size());
        assertTrue(dev.messages.contains("§5§l✦ Darkness Level Up! §dLevel 8"));
        // The rewards for the levels crossed land in this order: the bow, 16 dark arrows in slot
        // 1, the scythe and the wings.
        assertEquals(List.of(item("darkened_bow"), item("dark_arrow"), item("darkened_scythe"), item("dark_wings")),
                dev.m_150109_().items.stream().map(ItemStack::m_41720_).toList());
        assertEquals(16, dev.m_150109_().items.get(1).getCount());
    }

    @Test
    void progressIsSavedAndReadBackOnLogin() throws Exception {
        LocalPlayer dev = Game.start(false);
        // 230 XP gives level 2 with 30 over. The reset between SaveToFile and PlayerLoggedInEvent
        // clears memory, so the values after login can only come from what the save wrote.
        DarkPowerData.addXP(230, dev);
        DarkPowerData.consumeOrb();
        Game.post(new PlayerEvent.SaveToFile(dev));
        DarkPowerData.reset();
        Game.post(new PlayerEvent.PlayerLoggedInEvent(dev));
        assertEquals(2, DarkPowerData.getLevel());
        assertEquals(30, DarkPowerData.getXP());
        assertTrue(DarkPowerData.hasConsumedOrb());
    }

    @Test
    void darkpowerCommandChangesXpAndLevels() throws Exception {
        Game.start(false);
        // 550 XP makes level 5 with 50 over, and removing 20 leaves 30. setlevel 3 followed by
        // removelevel 1 gives 2, and reset brings the level back to 0.
        assertEquals(List.of("§5Added §d550 §5XP to Dev"), Game.run("darkpower Dev addxp 550"));
        assertEquals(List.of("§5Removed §d20 §5XP from Dev"), Game.run("darkpower Dev removexp 20"));
        assertEquals(30, DarkPowerData.getXP());
        assertEquals(List.of("§5Set §dDev§5's XP to §d70"), Game.run("darkpower Dev setxp 70"));
        assertEquals(70, DarkPowerData.getXP());
        assertEquals(List.of("§5Set §dDev§5's level to §d3"), Game.run("darkpower Dev setlevel 3"));
        assertEquals(List.of("§5Removed §d1 §5levels from Dev"), Game.run("darkpower Dev removelevel 1"));
        assertEquals(2, DarkPowerData.getLevel());
        Game.run("darkpower Dev reset");
        assertEquals(0, DarkPowerData.getLevel());
    }

    @Test
    void scytheHookPullsTheTargetInTheCrosshair() throws Exception {
        LocalPlayer dev = Game.start(false);
        Item scythe = Game.holdScythe(dev);
        Cow cow = new Cow(dev.m_9236_());
        // The cow stands 8 blocks along +z in Dev's crosshair. The hook gives it a velocity of
        // -1.5 along z, toward Dev, and 0.4 upward.
        cow.position = new Vec3(0, 0, 8);
        scythe.m_7203_(dev.m_9236_(), dev, MAIN_HAND);
        assertTrue(cow.f_19864_);
        assertEquals(-1.5, cow.m_20184_().f_82481_, 1e-9);
        assertEquals(0.4, cow.m_20184_().f_82480_);
        // A second use straight after hits the cooldown with 10 s left.
        scythe.m_7203_(dev.m_9236_(), dev, MAIN_HAND);
        assertEquals(List.of("§5⚔ Hooked §dCow§5!", "§8Hook on cooldown! §510s remaining"), dev.messages);
        // Alex stands at z 16 looking along -z and still hooks the same cow, so Dev's cooldown
        // does not stop another player.
        LocalPlayer alex = new LocalPlayer(dev.m_9236_(), "Alex");
        alex.position = new Vec3(0, 0, 16);
        alex.look = new Vec3(0, 0, -1);
        scythe.m_7203_(dev.m_9236_(), alex, MAIN_HAND);
        assertEquals(List.of("§5⚔ Hooked §dCow§5!"), alex.messages);
    }

    @Test
    void scytheStrikeKillsCowsAndSheepAndWeakensOthers() throws Exception {
        LocalPlayer dev = Game.start(false);
        Item scythe = item("darkened_scythe");
        ItemStack stack = new ItemStack(scythe);
        // A cow or sheep is killed outright by the hit, while any other mob gets one 60-tick
        // effect at amplifier 0.
        for (LivingEntity animal : List.of(new Cow(dev.m_9236_()), new Sheep(dev.m_9236_()))) {
            scythe.m_7579_(stack, animal, dev);
            assertTrue(animal.dead);
        }
        Zombie zombie = new Zombie(dev.m_9236_());
        scythe.m_7579_(stack, zombie, dev);
        assertEquals(List.of(new MobEffectInstance(MobEffects.f_19613_, 60, 0)), zombie.effects);
        // Off the ground and moving down at -0.5, the hit counts as a critical and adds a 100-tick
        // effect at amplifier 1, matching the slowness named in the message.
        dev.onGround = false;
        dev.m_20334_(0, -0.5, 0);
        scythe.m_7579_(stack, zombie, dev);
        assertTrue(zombie.effects.contains(new MobEffectInstance(MobEffects.f_19597_, 100, 1)));
        assertEquals(List.of("§5⚔ Dark Critical! §8Slowness applied!"), dev.messages);
        // The scythe lowers entity reach by 1.5 in the main hand and has no modifiers in the off
        // hand.
        assertEquals(-1.5, scythe.getAttributeModifiers(EquipmentSlot.MAINHAND, stack).get(ForgeMod.ENTITY_REACH.get()).iterator().next().amount());
        assertTrue(scythe.getAttributeModifiers(EquipmentSlot.OFFHAND, stack).isEmpty());
        assertEquals(List.of("§4A scythe that has been Darkened..", "§8Right click to hook enemies"), Game.tooltip(scythe));
    }

    @Test
    void darkPotionGivesItsEffects() throws Exception {
        LocalPlayer dev = Game.start(false);
        Item potion = item("dark_potion");
        // The potion is drunk for 32 ticks from a stack of 2, leaving 1. Amplifier 1 is level II,
        // matching Speed II and Absorption II in the tooltip.
        Game.use(dev, new ItemStack(potion, 2), 32);
        assertEquals(List.of(new MobEffectInstance(MobEffects.f_19611_, 3600, 0), new MobEffectInstance(MobEffects.f_19596_, 1200, 1),
                new MobEffectInstance(MobEffects.f_19600_, 1200, 0), new MobEffectInstance(MobEffects.f_19617_, 600, 1)), dev.effects);
        assertEquals(List.of("§5✦ Dark Power surges through you!"), dev.messages);
        assertEquals(1, dev.m_21205_().getCount());
        assertEquals(List.of("§5Grants dark abilities temporarily", "§8Night Vision, Speed II, Strength I, Absorption II"), Game.tooltip(potion));
    }

    @Test
    void darkenedBowSetsItsArrowsOnFire() throws Exception {
        LocalPlayer dev = Game.start(false);
        BowItem bow = (BowItem) item("darkened_bow");
        ArrowItem arrows = new ArrowItem(new Item.Properties());
        // customArrow takes the arrow an ordinary ArrowItem makes and gives it 100 fire ticks. The
        // last check expects matter to be refused by the bow's m_6832_.
        AbstractArrow arrow = bow.customArrow(arrows.m_6394_(dev.m_9236_(), new ItemStack(arrows), dev));
        assertEquals(100, arrow.fireTicks);
        assertFalse(bow.m_6832_(new ItemStack(bow), new ItemStack(item("matter"))));
    }

    @Test
    void darkArrowCarriesWeaknessAndSlownessAndStaysPut() throws Exception {
        LocalPlayer dev = Game.start(false);
        ArrowItem darkArrow = (ArrowItem) item("dark_arrow");
        // The dark arrow item makes a plain Arrow carrying two 100-tick effects at amplifier 0,
        // and that arrow cannot be picked up again.
        Arrow arrow = (Arrow) darkArrow.m_6394_(dev.m_9236_(), new ItemStack(darkArrow), dev);
        assertEquals(List.of(new MobEffectInstance(MobEffects.f_19613_, 100, 0), new MobEffectInstance(MobEffects.f_19597_, 100, 0)), arrow.effects);
        assertEquals(AbstractArrow.Pickup.DISALLOWED, arrow.f_36705_);
    }

    @Test
    void darkWingsAreASingleGlider() throws Exception {
        Game.start(false);
        Item wings = item("dark_wings");
        assertInstanceOf(ElytraItem.class, wings);
        // The stack size of 1 and the durability of 432 are read straight from the registered
        // properties.
        assertEquals(1, wings.properties.maxStackSize);
        assertEquals(432, wings.properties.maxDamage);
    }

    @Test
    void matterOreAndItsLootAndGeneration() throws Exception {
        Game.start(false);
        DropExperienceBlock ore = (DropExperienceBlock) ForgeRegistries.BLOCKS.getValue("darkness:matter_ore");
        // The ore needs the right tool, has a hardness of 1.5 and a blast resistance of 3.0, and
        // drops 3 to 7 XP. Its block item points at the very same block instance.
        assertTrue(ore.properties.requiresCorrectTool);
        assertEquals(1.5f, ore.properties.destroyTime);
        assertEquals(3.0f, ore.properties.explosionResistance);
        assertEquals(List.of(3, 7), List.of(ore.xpRange.min, ore.xpRange.max));
        assertSame(ore, ((BlockItem) item("matter_ore")).block);
        // The data files link up by id: the loot table drops darkness:matter, the configured
        // feature places darkness:matter_ore, the placed feature uses that configured feature, and
        // the biome modifier adds it in the underground_ores step.
        JsonObject loot = json("loot_tables/blocks/matter_ore.json").getAsJsonArray("pools").get(0).getAsJsonObject();
        assertEquals("darkness:matter", loot.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        JsonObject target = json("worldgen/configured_feature/matter_ore.json").getAsJsonObject("config").getAsJsonArray("targets").get(0).getAsJsonObject();
        assertEquals("darkness:matter_ore", target.getAsJsonObject("state").get("Name").getAsString());
        assertEquals("darkness:matter_ore", json("worldgen/placed_feature/matter_ore.json").get("feature").getAsString());
        JsonObject modifier = json("forge/biome_modifier/add_matter_ore.json");
        assertEquals("darkness:matter_ore", modifier.get("features").getAsString());
        assertEquals("underground_ores", modifier.get("step").getAsString());
    }

    private static JsonObject json(String path) throws Exception {
        // Reads a file under /data/darkness/ from the test classpath. A missing file gives a null
        // stream, which makes the InputStreamReader constructor throw and fails the test.
        try (InputStreamReader in = new InputStreamReader(JobsTest.class.getResourceAsStream("/data/darkness/" + path))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
