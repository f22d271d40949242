// Stand-in for the host's start: one overworld, one gamemaster player, commands from stdin.
package net.minecraft.server;

import java.io.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class Main {
    /**
     * start stands in for the game's and NeoForge's loading: it builds the mod by reflection and
     * posts command registration before loading loot tables.
     */
    public static MinecraftServer start(String modClass) {
        MinecraftServer server = new MinecraftServer();
        try {
            Class.forName(modClass).getConstructor(ModContainer.class).newInstance(new ModContainer());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        server.reloadResources();
        return server;
    }

    public static void main(String[] args) throws IOException {
        MinecraftServer server = start(args[0]);
        ServerPlayer player = new ServerPlayer(server.overworld(), LevelBasedPermissionSet.GAMEMASTER);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; player.chat.clear(), player.overlay = null) {
            server.getCommands().performPrefixedCommand(line.startsWith("/") ? player.createCommandSourceStack()
                    : new CommandSourceStack(null, LevelBasedPermissionSet.OWNER,
                    text -> System.out.println("[console] " + text.getString())), line);
            player.chat.forEach(text -> System.out.println("[chat] " + text.getString()));
            if (player.overlay != null) System.out.println("[overlay] " + player.overlay.getString());
        }
    }
}
