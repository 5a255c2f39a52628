// Stand-in for Minecraft 1.20.1, not the real game: who runs a command: the players online, and where its feedback goes.
package net.minecraft.commands;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class CommandSourceStack {

    public final List<Player> players;
    private final Consumer<Component> feedback;

    public CommandSourceStack(List<Player> players, Consumer<Component> feedback) {
        this.players = players;
        this.feedback = feedback;
    }

    public void m_288197_(Supplier<Component> message, boolean broadcast) { feedback.accept(message.get()); }
}
