// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.BiFunction;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;

public class EntityType<T extends Entity> {
    private final MobCategory category;
    private final BiFunction<EntityType<T>, Level, T> factory;

    public EntityType(MobCategory category, BiFunction<EntityType<T>, Level, T> factory) {
        this.category = category;
        this.factory = factory;
    }

    public T create(Level level, EntitySpawnReason reason) { return factory.apply(this, level); }
    public MobCategory getCategory() { return category; }

    public Optional<ResourceKey<LootTable>> getDefaultLootTable() {
        // MISC means no table here, whereas Minecraft decides that per type in its builder.
        return category == MobCategory.MISC ? Optional.empty() : Optional.of(ResourceKey.create(
                Registries.LOOT_TABLE, BuiltInRegistries.ENTITY_TYPE.getKey(this).withPrefix("entities/")));
    }
}
