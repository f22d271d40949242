// Stand-in for Minecraft's LootItemEntityPropertyCondition.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.predicates.entity.EntityPredicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public final class LootItemEntityPropertyCondition {
    public static LootItemCondition.Builder hasProperties(LootContext.EntityTarget target, EntityPredicate.Builder predicate) {
        return params -> predicate.matches((Entity) params.parameters().get(LootContextParams.THIS_ENTITY));
    }
}
