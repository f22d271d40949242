// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public boolean hurtMarked;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getEyeY() { return position.y + 1.62; }
    public BlockPos blockPosition() { return BlockPos.containing(position); }
    /**
     * Every entity looks along positive Z here, whatever its rotation.
     */
    public Vec3 getLookAngle() { return new Vec3(0, 0, 1); }
    public void snapTo(Vec3 position) { this.position = position; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void push(double x, double y, double z) { deltaMovement = deltaMovement.add(new Vec3(x, y, z)); }

    /**
     * Only rain over a column with open sky counts here; the game also counts water.
     */
    public boolean isInWaterOrRain() { return level.getServer().raining && level.canSeeSky(blockPosition()); }
}
