// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Arrays;

public class AnyOfCondition {
    public static LootItemCondition.Builder anyOf(LootItemCondition.Builder... terms) {
        return params -> Arrays.stream(terms).anyMatch(term -> term.test(params));
    }
}
