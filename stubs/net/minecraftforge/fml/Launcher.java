// Stand-in for Forge 47, not the real thing: starts the game with the mod installed, as a server console.
package net.minecraftforge.fml;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Launcher {

    /** Loads the mod, logs in Dev, then runs each line of standard input as a server command. */
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new Level(false);
        LocalPlayer dev = mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Dev");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(dev));
        Runnable showMessages = () -> {
            dev.messages.forEach(message -> System.out.println("[Dev] " + Font.strip(message)));
            dev.messages.clear();
        };
        CommandSourceStack console = new CommandSourceStack(List.of(dev), feedback -> {
            showMessages.run();
            System.out.println(Font.strip(feedback.getString()));
        });
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) continue;
            try {
                ModLoader.DISPATCHER.execute(line, console);
            } catch (CommandSyntaxException e) {
                System.out.println("Error: " + e.getMessage());
            }
            showMessages.run();
        }
        // Player data is saved only here, once input ends, and no logout event follows, unlike
        // Forge, which fires this event on each save of player data, autosaves included.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.SaveToFile(dev));
    }
}
