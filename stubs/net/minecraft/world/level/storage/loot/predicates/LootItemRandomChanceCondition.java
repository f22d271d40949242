// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemRandomChanceCondition {
    public static LootItemCondition.Builder randomChance(float chance) {
        // Uses the level's random, whereas Minecraft uses the loot context's random.
        return params -> params.level().getRandom().nextFloat() < chance;
    }
}
