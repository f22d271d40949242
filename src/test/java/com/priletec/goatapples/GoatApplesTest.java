package com.priletec.goatapples;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import org.junit.jupiter.api.Test;

class GoatApplesTest {
    /** The server with the mod built as the host builds it; all tests share it. */
    static final MinecraftServer SERVER = Main.start(GoatApples.class.getName());

    static List<String> text(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }

    static List<String> goatapples(LevelBasedPermissionSet permission) {
        ServerPlayer player = new ServerPlayer(SERVER.overworld(), permission);
        SERVER.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/goatapples");
        return text(player.chat);
    }

    @Test
    void gamemasterGetsBothSettings() {
        assertEquals(List.of("Baited charges shake trees.", "vanilla"), goatapples(LevelBasedPermissionSet.GAMEMASTER));
        GoatApplesConfig.BAITED_ENABLED.set(false);
        try {
            assertEquals("Baited charges leave trees alone.", goatapples(LevelBasedPermissionSet.GAMEMASTER).get(0));
        } finally {
            GoatApplesConfig.BAITED_ENABLED.set(true);
        }
    }

    @Test
    void consoleGetsNoPlayerFailure() {
        List<Component> console = new ArrayList<>();
        assertEquals(0, SERVER.getCommands().getDispatcher().execute("goatapples",
                new CommandSourceStack(null, LevelBasedPermissionSet.OWNER, console::add)));
        assertEquals(List.of("goatapples.command.noPlayer"), text(console));
    }

    @Test
    void playerWithoutGamemasterIsRefused() {
        assertEquals(List.of("Unknown or incomplete command: goatapples"), goatapples(LevelBasedPermissionSet.ALL));
    }
}
