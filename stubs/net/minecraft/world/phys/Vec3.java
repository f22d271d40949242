// Minecraft stand-in.
package net.minecraft.world.phys;

public class Vec3 {
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 add(Vec3 other) { return new Vec3(x + other.x, y + other.y, z + other.z); }
    public Vec3 subtract(Vec3 other) { return add(other.scale(-1)); }
    public Vec3 multiply(double x, double y, double z) { return new Vec3(this.x * x, this.y * y, this.z * z); }
    public Vec3 scale(double factor) { return multiply(factor, factor, factor); }
    public Vec3 normalize() { return length() < 1.0E-5 ? new Vec3(0, 0, 0) : scale(1 / length()); }
    public double lengthSqr() { return x * x + y * y + z * z; }
    public double length() { return Math.sqrt(lengthSqr()); }
    public double distanceTo(Vec3 other) { return subtract(other).length(); }
}
