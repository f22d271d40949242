// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.predicates;

public class InvertedLootItemCondition {
    public static LootItemCondition.Builder invert(LootItemCondition.Builder term) {
        return params -> !term.test(params);
    }
}
