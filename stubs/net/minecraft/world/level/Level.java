// Minecraft stand-in: plain state; sounds and explosions go to the log.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.clock.WorldClocks;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, Block> blocks = new HashMap<>();
    public final List<String> log = new ArrayList<>();
    public Holder<Biome> biome = new Holder<>(null, Identifier.parse("plains"), Set.of());
    private final Random random = new Random();
    private final MinecraftServer server;

    public enum ExplosionInteraction { NONE, TNT }
    public Level(MinecraftServer server) { this.server = server; }
    public MinecraftServer getServer() { return server; }
    public Random getRandom() { return random; }
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public Block getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR); }
    /**
     * The day is the first 12000 ticks of each 24000 here, and weather never darkens it as it does
     * in the game.
     */
    public boolean isBrightOutside() { return server.getTotalTicks(WorldClocks.OVERWORLD) % 24000 < 12000; }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.position())).map(type::cast).toList();
    }

    public boolean setBlock(BlockPos pos, Block block, int flags) {
        return block == Blocks.AIR ? blocks.remove(pos) != null : blocks.put(pos, block) != block;
    }

    public boolean canSeeSky(BlockPos pos) {
        return blocks.keySet().stream().noneMatch(p -> p.x() == pos.x() && p.z() == pos.z() && p.y() >= pos.y());
    }

    public void playSound(Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {
        log.add("sound " + sound + " at " + x + " " + y + " " + z);
    }

    /**
     * Power serves directly as the clearing radius, only TNT interaction removes blocks, and
     * entities take no damage, unlike the game's explosions.
     */
    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        log.add("explosion " + power + " at " + x + " " + y + " " + z);
        Vec3 at = new Vec3(x, y, z);
        if (interaction == ExplosionInteraction.TNT) {
            blocks.keySet().removeIf(p -> new Vec3(p.x() + 0.5, p.y() + 0.5, p.z() + 0.5).distanceTo(at) <= power);
        }
    }
}
