// Stand-in for Minecraft's EntityPredicate.
package net.minecraft.advancements.predicates.entity;

import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;

public class EntityPredicate {
    public static class Builder {
        private Predicate<Entity> test = entity -> true;

        public static Builder entity() { return new Builder(); }
        public boolean matches(Entity entity) { return entity != null && test.test(entity); }

        public Builder of(Registry<EntityType<?>> registry, TagKey<EntityType<?>> tag) {
            test = entity -> registry.tags.getOrDefault(tag.location(), Set.of()).contains(entity.getType());
            return this;
        }
    }
}
