// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.ServerLevel;

public record LootParams(ServerLevel level, Map<String, Object> parameters) {
    public static class Builder {
        private final ServerLevel level;
        private final Map<String, Object> parameters = new HashMap<>();

        public Builder(ServerLevel level) { this.level = level; }
        /**
         * The parameter set name is ignored here, so missing parameters are never reported.
         */
        public LootParams create(String paramSet) { return new LootParams(level, parameters); }
        public Builder withParameter(String key, Object value) { parameters.put(key, value); return this; }
        public Builder withLuck(float luck) { return this; }
    }
}
