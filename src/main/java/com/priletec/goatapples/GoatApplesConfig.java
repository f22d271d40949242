/*
 * Declares two common config values on one shared builder: the baited-charge toggle (default true)
 * and the horn mode string (default "vanilla").
 */
package com.priletec.goatapples;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class GoatApplesConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue BAITED_ENABLED = BUILDER
            .comment("Whether baited charges shake trees")
            .define("baitedEnabled", true);

    public static final ModConfigSpec.ConfigValue<String> BAITED_HORN_MODE = BUILDER
            .comment("How the horn behaves for baited charges")
            .define("baitedHornMode", "vanilla");

    /**
     * Static fields run top to bottom, so SPEC must come after both defines; GoatApples registers
     * it.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    private GoatApplesConfig() {
    }
}
