// Minecraft stand-in: the server is its own clock manager and loot registry.
package net.minecraft.server;

import java.util.*;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;

public class MinecraftServer {
    public final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();
    public boolean raining;
    public boolean thundering;
    private final Map<Object, Long> clocks = new HashMap<>();
    private final Commands commands = new Commands();
    private final ServerLevel overworld = new ServerLevel(this);

    public ServerLevel overworld() { return overworld; }
    public Commands getCommands() { return commands; }
    public MinecraftServer clockManager() { return this; }
    public long getTotalTicks(Object clock) { return clocks.getOrDefault(clock, 0L); }
    public void setTotalTicks(Object clock, long ticks) { clocks.put(clock, ticks); }
    public MinecraftServer reloadableRegistries() { return this; }
    /**
     * An unknown key gives a new empty table on each call, where the game returns one shared empty
     * table.
     */
    public LootTable getLootTable(ResourceKey<LootTable> key) { return lootTables.getOrDefault(key, new LootTable()); }

    /**
     * clearTime and weatherTime are ignored here, while the game keeps them as weather durations.
     */
    public void setWeatherParameters(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    public void reloadResources() {
        BuiltInRegistries.BLOCK.forEach(block -> load(block.getLootTable()));
        BuiltInRegistries.ENTITY_TYPE.forEach(type -> load(type.getDefaultLootTable()));
    }

    private void load(Optional<ResourceKey<LootTable>> table) {
        table.ifPresent(key -> lootTables.put(key,
                NeoForge.EVENT_BUS.post(new LootTableLoadEvent(key.identifier(), new LootTable())).getTable()));
    }
}
