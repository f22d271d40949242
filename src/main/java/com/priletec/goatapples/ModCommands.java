/*
 * Registers the gamemaster-only goatapples command. Executing it goes through run, which passes a
 * server player and its level to the rules callback and reports success, or sends a failure
 * message when the source is not a player.
 */
package com.priletec.goatapples;

import com.mojang.brigadier.CommandDispatcher;

import java.util.function.BiConsumer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class ModCommands {
    private ModCommands() {
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("goatapples")
                .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .executes(context -> run(context.getSource(), GoatapplesCommandRules::commandRun)));
    }

    private static int run(CommandSourceStack source, BiConsumer<Level, Player> rules) {
        if (source.getEntity() instanceof ServerPlayer player) {
            rules.accept(player.level(), player);
            return 1;
        }
        // Sources without a server-player entity, such as the console, end here, and the command
        // returns 0 to signal that it did not succeed.
        source.sendFailure(Component.translatable("goatapples.command.noPlayer"));
        return 0;
    }
}
