// Minecraft stand-in.
package net.minecraft.world.phys;

public record AABB(Vec3 min, Vec3 max) {
    public AABB inflate(double by) {
        Vec3 grow = new Vec3(by, by, by);
        return new AABB(min.subtract(grow), max.add(grow));
    }

    public boolean contains(Vec3 point) {
        // Max edges count as inside here; the game excludes them.
        return point.x >= min.x && point.x <= max.x && point.y >= min.y && point.y <= max.y
                && point.z >= min.z && point.z <= max.z;
    }
}
