// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    public final List<LootPool> pools = new ArrayList<>();

    public void addPool(LootPool pool) { pools.add(pool); }

    /**
     * Keeps oversized stacks whole, whereas Minecraft splits them to stack size.
     */
    public List<ItemStack> getRandomItems(LootParams params) {
        List<ItemStack> items = new ArrayList<>();
        pools.forEach(pool -> pool.roll(params, items));
        items.removeIf(ItemStack::isEmpty);
        return items;
    }
}
