// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootParams;

public interface LootItemCondition {
    interface Builder extends Predicate<LootParams> {
    }
}
