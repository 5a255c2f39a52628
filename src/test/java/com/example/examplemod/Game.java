package com.example.examplemod;

import com.example.examplemod.events.ClientEvents;
import com.example.examplemod.quests.Quest;
import com.example.examplemod.quests.QuestManager;
import com.example.examplemod.screen.DarkPowerScreen;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the game's part for the tests: the mod is loaded once by the stand-in loader, as the game does. */
final class Game {

    static final Minecraft MC = Minecraft.m_91087_();
    static final int CX = MC.width / 2;
    static final int CY = MC.height / 2;

    /** A new level with the player Dev in it (the client's player too, cheats on), and the mod's state reset. */
    static LocalPlayer start(boolean clientSide) throws Exception {
        ModLoader.load();
        DarkPowerData.reset();
        QuestManager.randomizeQuests();
        ClientEvents.shadowStepCooldown = 0;
        MC.f_91066_.f_92062_ = false;
        MC.m_91152_(null);
        MC.f_91073_ = new Level(clientSide);
        MC.f_91074_ = new LocalPlayer(MC.f_91073_, "Dev");
        MC.f_91074_.permissionLevel = 4;
        return MC.f_91074_;
    }

    static void post(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    static void tick(LivingEntity entity, int ticks) {
        for (int i = 0; i < ticks; i++) entity.tick();
    }

    /** The player holds the stack and keeps using it for the given ticks. */
    static void use(LocalPlayer player, ItemStack stack, int ticks) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        tick(player, ticks);
    }

    static void pressKey(int key) {
        KeyMapping.click(key);
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue("darkness:" + id);
    }

    /** The game's block with this id, registered on first use. */
    static Block block(String id) {
        if (ForgeRegistries.BLOCKS.getValue(id) == null) ForgeRegistries.BLOCKS.register(id, new Block(new BlockBehaviour.Properties()));
        return ForgeRegistries.BLOCKS.getValue(id);
    }

    /** Puts the scythe in the player's hand. */
    static Item holdScythe(LocalPlayer player) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("darkened_scythe")));
        return item("darkened_scythe");
    }

    /** Draws new quests until the one with this id is active. */
    static Quest activate(String id) {
        while (QuestManager.getQuestById(id) == null) QuestManager.randomizeQuests();
        return QuestManager.getQuestById(id);
    }

    static List<String> run(String command) throws CommandSyntaxException {
        List<String> feedback = new ArrayList<>();
        ModLoader.DISPATCHER.execute(command, new CommandSourceStack(List.of(MC.f_91074_), line -> feedback.add(line.getString())));
        return feedback;
    }

    static List<String> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), MC.f_91073_, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    /** Consumes the orb and opens the screen with K. */
    static DarkPowerScreen openScreen() {
        DarkPowerData.consumeOrb();
        pressKey(75);
        return (DarkPowerScreen) MC.screen;
    }

    static GuiGraphics render(DarkPowerScreen screen) {
        GuiGraphics graphics = new GuiGraphics(MC.width, MC.height);
        screen.m_88315_(graphics, 0, 0, 0);
        return graphics;
    }

    static GuiGraphics hud() {
        GuiGraphics graphics = new GuiGraphics(MC.width, MC.height);
        post(new RenderGuiOverlayEvent.Post(graphics));
        return graphics;
    }
}
