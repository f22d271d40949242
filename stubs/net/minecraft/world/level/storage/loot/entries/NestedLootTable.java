// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.*;

public class NestedLootTable {
    public static BiConsumer<LootParams, List<ItemStack>> lootTableReference(ResourceKey<LootTable> table) {
        return (params, items) -> items.addAll(
                params.level().getServer().reloadableRegistries().getLootTable(table).getRandomItems(params));
    }
}
