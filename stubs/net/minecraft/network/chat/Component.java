// Minecraft stand-in: plain text; a key stays as it is.
package net.minecraft.network.chat;

import java.util.Arrays;

public interface Component {
    String getString();

    static MutableComponent empty() { return new MutableComponent(); }
    static MutableComponent literal(String text) { return empty().append(text); }
    static MutableComponent translatable(String key) { return literal(key); }

    static MutableComponent translatableWithFallback(String key, String fallback, Object... args) {
        // Always formats the fallback, which Minecraft uses only for untranslated keys.
        return literal(String.format(fallback,
                Arrays.stream(args).map(arg -> arg instanceof Component text ? text.getString() : arg).toArray()));
    }
}
