// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;

public class Registry<T> implements Iterable<T> {
    public final Map<Identifier, Set<T>> tags = new HashMap<>();
    private final Map<Identifier, T> values = new LinkedHashMap<>();

    public void register(String id, T value) { values.put(Identifier.parse(id), value); }
    public Optional<T> getOptional(Identifier id) { return Optional.ofNullable(values.get(id)); }
    public T getValue(Identifier id) { return values.get(id); }
    public Iterator<T> iterator() { return values.values().iterator(); }

    public Identifier getKey(T value) {
        return values.keySet().stream().filter(id -> values.get(id) == value).findFirst().orElse(null);
    }
}
