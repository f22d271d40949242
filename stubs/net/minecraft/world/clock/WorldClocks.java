// Stand-in for Minecraft's WorldClocks.
package net.minecraft.world.clock;

import net.minecraft.resources.*;

public final class WorldClocks {
    public static final ResourceKey<WorldClocks> OVERWORLD =
            new ResourceKey<>(Identifier.parse("world_clock"), Identifier.parse("overworld"));
}
