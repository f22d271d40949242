// Minecraft stand-in: particles go to the log; its own registry access.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer server) { super(server); }
    public ServerLevel registryAccess() { return this; }
    /**
     * getOrThrow never throws here and returns the key itself, where the game returns the
     * registered holder.
     */
    public <T> ResourceKey<T> getOrThrow(ResourceKey<T> key) { return key; }

    public void sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        log.add("particles " + type + " " + count + " at " + x + " " + y + " " + z);
    }
}
