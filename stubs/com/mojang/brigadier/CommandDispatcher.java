// Stand-in for Brigadier, not the real library: holds the command trees and runs a typed line through them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {

    private final Map<String, LiteralArgumentBuilder<S>> roots = new HashMap<>();

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        roots.put(command.name(), command);
        return command;
    }

    /** Parses the line word by word down the tree, then runs the command of the node it ends on. */
    public int execute(String input, S source) throws CommandSyntaxException {
        String[] words = input.trim().split(" +");
        ArgumentBuilder<S, ?> node = roots.get(words[0]);
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 1; node != null && i < words.length; i++) {
            ArgumentBuilder<S, ?> next = null;
            CommandSyntaxException error = null;
            for (ArgumentBuilder<S, ?> child : node.children) {
                try {
                    Object value = child.parse(words[i]);
                    if (value != null) {
                        arguments.put(child.name(), value);
                        next = child;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (next == null && error != null) throw error;
            node = next;
        }
        if (node == null || node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
