// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootPool {
    private final List<BiConsumer<LootParams, List<ItemStack>>> entries = new ArrayList<>();
    private final List<LootItemCondition.Builder> conditions = new ArrayList<>();
    private ToIntFunction<Random> rolls = random -> 1;

    public static Builder lootPool() { return new Builder(); }

    void roll(LootParams params, List<ItemStack> items) {
        Random random = params.level().getRandom();
        if (entries.isEmpty() || !conditions.stream().allMatch(condition -> condition.test(params))) return;
        // Each roll picks one entry with equal chance, while the game weighs entries by their
        // weight and quality.
        for (int i = rolls.applyAsInt(random); i > 0; i--) entries.get(random.nextInt(entries.size())).accept(params, items);
    }

    public static class Builder {
        private final LootPool pool = new LootPool();

        public Builder setRolls(ToIntFunction<Random> rolls) { pool.rolls = rolls; return this; }
        public Builder add(BiConsumer<LootParams, List<ItemStack>> entry) { pool.entries.add(entry); return this; }
        public Builder when(LootItemCondition.Builder condition) { pool.conditions.add(condition); return this; }
        public LootPool build() { return pool; }
    }
}
