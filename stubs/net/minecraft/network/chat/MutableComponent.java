// Minecraft stand-in.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final StringBuilder text = new StringBuilder();

    public MutableComponent append(String more) { text.append(more); return this; }
    public MutableComponent append(Component more) { return append(more.getString()); }
    public String getString() { return text.toString(); }
}
