// Stand-in for Minecraft 1.20.1, not the real game: an argument that names one online player.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;

public class EntityArgument implements ArgumentType<String> {

    public static EntityArgument m_91466_() { return new EntityArgument(); }

    public static Player m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String wanted = context.getArgument(name, String.class);
        for (Player player : context.getSource().players) {
            if (player.m_7755_().getString().equals(wanted)) return player;
        }
        throw new CommandSyntaxException("No player was found: " + wanted);
    }

    @Override
    public String parse(String word) { return word; }
}
