// Minecraft stand-in.
package net.minecraft.core.particles;

public enum ParticleTypes implements ParticleOptions {
    HAPPY_VILLAGER, HEART, LARGE_SMOKE, CRIT, PORTAL, SNOWFLAKE, SOUL, FLAME
}
