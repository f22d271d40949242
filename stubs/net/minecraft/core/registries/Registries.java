// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.loot.LootTable;

public class Registries {
    public static final ResourceKey<LootTable> LOOT_TABLE = key("loot_table");
    public static final ResourceKey<Biome> BIOME = key("worldgen/biome");
    public static final ResourceKey<EntityType<?>> ENTITY_TYPE = key("entity_type");

    /**
     * The parent registry is left null, whereas Minecraft uses its root registry.
     */
    private static <T> ResourceKey<T> key(String id) { return new ResourceKey<>(null, Identifier.parse(id)); }
}
