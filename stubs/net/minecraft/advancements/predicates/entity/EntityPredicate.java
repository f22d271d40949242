// Minecraft stand-in: only a type tag test.
package net.minecraft.advancements.predicates.entity;

import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;

public class EntityPredicate {
    public static class Builder {
        public static Builder entity() { return new Builder(); }

        /**
         * Returns only a type-tag test, whereas Minecraft returns a predicate builder.
         */
        public Predicate<Entity> of(Registry<EntityType<?>> registry, TagKey<EntityType<?>> tag) {
            return entity -> entity != null && registry.tags.getOrDefault(tag.location(), Set.of()).contains(entity.getType());
        }
    }
}
