// Stand-in for Minecraft's LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.ServerLevel;

public record LootParams(ServerLevel level, Map<String, Object> parameters, float luck) {
    public static class Builder {
        private final ServerLevel level;
        private final Map<String, Object> parameters = new HashMap<>();
        private float luck;

        public Builder(ServerLevel level) { this.level = level; }
        public LootParams create(String paramSet) { return new LootParams(level, parameters, luck); }

        public Builder withParameter(String key, Object value) {
            parameters.put(key, value);
            return this;
        }

        public Builder withLuck(float luck) {
            this.luck = luck;
            return this;
        }
    }
}
