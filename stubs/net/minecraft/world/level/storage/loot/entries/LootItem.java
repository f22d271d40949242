// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.LootParams;

public class LootItem implements BiConsumer<LootParams, List<ItemStack>> {
    private final List<BiConsumer<ItemStack, Random>> functions = new ArrayList<>();
    private final Item item;

    private LootItem(Item item) { this.item = item; }
    public static LootItem lootTableItem(Item item) { return new LootItem(item); }
    public LootItem apply(BiConsumer<ItemStack, Random> function) { functions.add(function); return this; }

    public void accept(LootParams params, List<ItemStack> items) {
        ItemStack stack = new ItemStack(item);
        // Uses the level's random, whereas Minecraft gives functions the loot context's random.
        functions.forEach(function -> function.accept(stack, params.level().getRandom()));
        items.add(stack);
    }
}
