// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
    public static final String ORIGIN = "origin", THIS_ENTITY = "this_entity";
}
