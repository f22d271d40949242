// Minecraft stand-in: tests the THIS entity.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class LootItemEntityPropertyCondition {
    public static LootItemCondition.Builder hasProperties(LootContext.EntityTarget target, Predicate<Entity> predicate) {
        // The target argument is ignored, unlike the game.
        return params -> predicate.test((Entity) params.parameters().get(LootContextParams.THIS_ENTITY));
    }
}
