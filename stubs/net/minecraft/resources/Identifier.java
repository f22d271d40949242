// Minecraft stand-in.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier tryParse(String id) {
        int colon = id.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        String path = id.substring(colon + 1);
        return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]+") ? new Identifier(namespace, path) : null;
    }

    public static Identifier parse(String id) {
        Identifier parsed = tryParse(id);
        if (parsed == null) throw new IllegalArgumentException("Bad id: " + id);
        return parsed;
    }

    public Identifier withPrefix(String prefix) { return new Identifier(namespace, prefix + path); }
    public String toString() { return namespace + ":" + path; }
}
