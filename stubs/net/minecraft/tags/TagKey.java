// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.resources.*;

public record TagKey<T>(Identifier location) {
    /**
     * Ignores the registry, which Minecraft's TagKey keeps.
     */
    public static <T> TagKey<T> create(ResourceKey<T> registry, Identifier id) { return new TagKey<>(id); }
}
