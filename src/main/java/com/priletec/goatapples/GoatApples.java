/*
 * Wiring happens once, in the mod constructor. After that the host posts RegisterCommandsEvent and
 * LootTableLoadEvent. A table gains pools only when Loot.addDrops hands a builder to the callback.
 */
package com.priletec.goatapples;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/** The mod's start: registers the config and hands the command and loot table events on. */
@Mod("goatapples")
public final class GoatApples {
    public GoatApples(ModContainer container) {
        container.registerConfig(ModConfig.Type.COMMON, GoatApplesConfig.SPEC);
        NeoForge.EVENT_BUS.addListener(RegisterCommandsEvent.class,
                event -> ModCommands.register(event.getDispatcher()));
        // Each pool builder is built as soon as it is handed over, so Loot may call the consumer
        // several times for one table.
        NeoForge.EVENT_BUS.addListener(LootTableLoadEvent.class,
                event -> Loot.addDrops(event.getName(), pool -> event.getTable().addPool(pool.build())));
    }
}
