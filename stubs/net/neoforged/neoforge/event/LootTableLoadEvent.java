// NeoForge stand-in.
package net.neoforged.neoforge.event;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * No setTable here, unlike NeoForge's event.
 */
public record LootTableLoadEvent(Identifier getName, LootTable getTable) {
}
