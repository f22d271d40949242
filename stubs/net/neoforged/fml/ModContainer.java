// NeoForge stand-in.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    /**
     * Only marks spec loaded.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { spec.loaded = true; }
}
