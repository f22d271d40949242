// Stand-in for NeoForge's ModConfigSpec: defaults only (no file), readable once registered.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public boolean loaded;

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean value) { return new BooleanValue(spec, value); }
        public <T> ConfigValue<T> define(String path, T value) { return new ConfigValue<>(spec, value); }
        public ModConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        private final ModConfigSpec spec;
        private T value;

        ConfigValue(ModConfigSpec spec, T value) {
            this.spec = spec;
            this.value = value;
        }

        public T get() {
            if (!spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded");
            return value;
        }

        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ModConfigSpec spec, boolean value) { super(spec, value); }
    }
}
