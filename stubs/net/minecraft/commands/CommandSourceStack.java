// Minecraft stand-in.
package net.minecraft.commands;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(Entity getEntity, LevelBasedPermissionSet permission, Consumer<Component> output) {
    public void sendFailure(Component message) { if (output != null) output.accept(message); }
    public CommandSourceStack withPermission(LevelBasedPermissionSet level) { return new CommandSourceStack(getEntity, level, output); }
    public CommandSourceStack withSuppressedOutput() { return new CommandSourceStack(getEntity, permission, null); }
}
