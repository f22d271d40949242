// Stand-in for Minecraft's AnyOfCondition.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Arrays;

public final class AnyOfCondition {
    public static LootItemCondition.Builder anyOf(LootItemCondition.Builder... terms) {
        return params -> Arrays.stream(terms).anyMatch(term -> term.test(params));
    }
}
