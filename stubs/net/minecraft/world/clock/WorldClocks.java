// Minecraft stand-in.
package net.minecraft.world.clock;

import net.minecraft.resources.*;

public class WorldClocks {
    public static final ResourceKey<WorldClocks> OVERWORLD = new ResourceKey<>(null, Identifier.parse("overworld"));
}
