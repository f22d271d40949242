// Minecraft stand-in.
package net.minecraft.core;

import java.util.Set;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public record Holder<T>(T value, Identifier id, Set<Identifier> tags) {
    public boolean is(Identifier id) { return this.id.equals(id); }
    public boolean is(TagKey<T> tag) { return tags.contains(tag.location()); }
}
