// Minecraft stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import java.util.function.Predicate;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.LevelBasedPermissionSet;

public class Commands {
    public static final LevelBasedPermissionSet LEVEL_GAMEMASTERS = LevelBasedPermissionSet.GAMEMASTER;
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return new LiteralArgumentBuilder<>(name); }

    public static Predicate<CommandSourceStack> hasPermission(LevelBasedPermissionSet level) {
        return source -> source.permission().compareTo(level) >= 0;
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

    public void performPrefixedCommand(CommandSourceStack source, String command) {
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (IllegalArgumentException e) {
            // Sends only the exception text, whereas Minecraft also shows where the input failed.
            source.sendFailure(Component.literal(e.getMessage()));
        }
    }
}
