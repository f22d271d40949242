// Minecraft stand-in; a block is its own state.
package net.minecraft.world.level.block;

import java.util.Optional;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public class Block {
    public Block defaultBlockState() { return this; }
    public boolean is(Block block) { return this == block; }

    public Optional<ResourceKey<LootTable>> getLootTable() {
        return this == Blocks.AIR ? Optional.empty() : Optional.of(ResourceKey.create(
                Registries.LOOT_TABLE, BuiltInRegistries.BLOCK.getKey(this).withPrefix("blocks/")));
    }
}
