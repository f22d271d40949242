// NeoForge stand-in: defaults only, readable once registered.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public boolean loaded;

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        public Builder comment(String comment) { return this; }
        /**
         * Paths are ignored and no file backs the values here, unlike NeoForge config.
         */
        public BooleanValue define(String path, boolean value) { return spec.new BooleanValue(value); }
        public <T> ConfigValue<T> define(String path, T value) { return spec.new ConfigValue<>(value); }
        public ModConfigSpec build() { return spec; }
    }

    public class ConfigValue<T> {
        private T value;

        ConfigValue(T value) { this.value = value; }
        public void set(T value) { this.value = value; }

        public T get() {
            if (!loaded) throw new IllegalStateException("Config not loaded");
            return value;
        }
    }

    public class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean value) { super(value); }
    }
}
