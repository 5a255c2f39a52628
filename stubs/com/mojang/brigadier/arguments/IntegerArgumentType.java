// Stand-in for Brigadier, not the real library: an integer argument held within its bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {

    private final int min;
    private final int max;

    private IntegerArgumentType(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    @Override
    public Integer parse(String word) throws CommandSyntaxException {
        int value;
        try {
            value = Integer.parseInt(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected an integer, got " + word);
        }
        // This check gives one message for both bounds, whereas Brigadier's own type reports a
        // value below min and a value above max with separate messages.
        if (value < min || value > max) {
            throw new CommandSyntaxException("Integer " + value + " is out of bounds " + min + ".." + max);
        }
        return value;
    }
}
