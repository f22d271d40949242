// Stand-in for Minecraft's LootItemRandomChanceCondition.
package net.minecraft.world.level.storage.loot.predicates;

public final class LootItemRandomChanceCondition {
    public static LootItemCondition.Builder randomChance(float chance) {
        return params -> params.level().getRandom().nextFloat() < chance;
    }
}
