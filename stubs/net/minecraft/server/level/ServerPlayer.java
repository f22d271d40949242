// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final LevelBasedPermissionSet permission;

    public ServerPlayer(ServerLevel level, LevelBasedPermissionSet permission) { super(level); this.permission = permission; }
    public ServerLevel level() { return (ServerLevel) super.level(); }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, permission, this::sendSystemMessage); }
}
