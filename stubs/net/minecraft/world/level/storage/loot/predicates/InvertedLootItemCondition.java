// Stand-in for Minecraft's InvertedLootItemCondition.
package net.minecraft.world.level.storage.loot.predicates;

public final class InvertedLootItemCondition {
    public static LootItemCondition.Builder invert(LootItemCondition.Builder term) {
        return params -> !term.test(params);
    }
}
