// Stand-in for Minecraft's LevelBasedPermissionSet.
package net.minecraft.server.permissions;

public enum LevelBasedPermissionSet {
    ALL, GAMEMASTER, OWNER
}
