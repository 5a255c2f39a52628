/*
 * Builds the /darkpower command tree: a player argument followed by one of six subcommands, five
 * of which take a bounded integer. Every branch resolves the named player, reads its number, calls
 * the matching DarkPowerData method, sends a feedback line to the command source and returns 1.
 * The parser checks the bounds in each IntegerArgumentType before any branch runs, so the handlers
 * never see values outside them.
 */
package com.example.examplemod.commands;

import com.example.examplemod.DarkPowerData;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class DarkPowerCommands {

    public static LiteralArgumentBuilder<CommandSourceStack> register() {
        // Returns the builder instead of registering it; ServerEvents passes it to the dispatcher
        // when commands are registered.
        return Commands.m_82127_("darkpower")

                .then(Commands.m_82129_("player", EntityArgument.m_91466_())

                        // addxp
                        .then(Commands.m_82127_("addxp")
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1, 10000))
                                        .executes(ctx -> {
                                            Player player = EntityArgument.m_91474_(ctx, "player");
                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                            // One call may cross many levels; from 0 xp the upper
                                            // bound of 10000 runs onLevelUp 100 times and leaves
                                            // xp at 0.
                                            DarkPowerData.addXP(amount, player);
                                            ctx.getSource().m_288197_(() ->
                                                    Component.m_237113_("§5Added §d" + amount + " §5XP to " + player.m_7755_().getString()), false);
                                            // Returning 1 reports one success to Brigadier; every
                                            // branch returns this same value.
                                            return 1;
                                        })))

                        // removexp
                        .then(Commands.m_82127_("removexp")
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1, 10000))
                                        .executes(ctx -> {
                                            Player player = EntityArgument.m_91474_(ctx, "player");
                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                            // removeXP takes no player, so the player argument is
                                            // used only in the feedback text, and the change is
                                            // made to the shared static state.
                                            DarkPowerData.removeXP(amount);
                                            ctx.getSource().m_288197_(() ->
                                                    Component.m_237113_("§5Removed §d" + amount + " §5XP from " + player.m_7755_().getString()), false);
                                            return 1;
                                        })))

                        // setxp
                        .then(Commands.m_82127_("setxp")
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0, 10000))
                                        .executes(ctx -> {
                                            Player player = EntityArgument.m_91474_(ctx, "player");
                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                            // setxp allows 0 as its lower bound, unlike addxp and
                                            // removexp; an amount of 100 or more is stored without
                                            // any level-up.
                                            DarkPowerData.setXP(amount);
                                            ctx.getSource().m_288197_(() ->
                                                    Component.m_237113_("§5Set §d" + player.m_7755_().getString() + "§5's XP to §d" + amount), false);
                                            return 1;
                                        })))

                        // setlevel
                        .then(Commands.m_82127_("setlevel")
                                .then(Commands.m_82129_("level", IntegerArgumentType.integer(0, 100))
                                        .executes(ctx -> {
                                            Player player = EntityArgument.m_91474_(ctx, "player");
                                            int level = IntegerArgumentType.getInteger(ctx, "level");
                                            // setLevel allows up to 100 here but skips onLevelUp,
                                            // so setting level 8 gives none of the level 5, 7 or 8
                                            // items; it also sends its own message to the player
                                            // besides this feedback to the source.
                                            DarkPowerData.setLevel(level, player);
                                            ctx.getSource().m_288197_(() ->
                                                    Component.m_237113_("§5Set §d" + player.m_7755_().getString() + "§5's level to §d" + level), false);
                                            return 1;
                                        })))

                        // removelevel
                        .then(Commands.m_82127_("removelevel")
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1, 100))
                                        .executes(ctx -> {
                                            Player player = EntityArgument.m_91474_(ctx, "player");
                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                            // removeLevel clamps at 0 and clears xp, so removing
                                            // 100 levels from level 3 ends at level 0 with 0 xp.
                                            DarkPowerData.removeLevel(amount, player);
                                            ctx.getSource().m_288197_(() ->
                                                    Component.m_237113_("§5Removed §d" + amount + " §5levels from " + player.m_7755_().getString()), false);
                                            return 1;
                                        })))

                        // reset
                        .then(Commands.m_82127_("reset")
                                .executes(ctx -> {
                                    Player player = EntityArgument.m_91474_(ctx, "player");
                                    // reset neither saves nor takes a player, so the persistent
                                    // tag keeps its values until the next save.
                                    DarkPowerData.reset();
                                    ctx.getSource().m_288197_(() ->
                                            Component.m_237113_("§5Reset dark power for " + player.m_7755_().getString()), false);
                                    return 1;
                                }))
                );
    }
}
