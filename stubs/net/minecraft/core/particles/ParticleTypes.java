// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions HAPPY_VILLAGER = new ParticleOptions("happy_villager"),
            HEART = new ParticleOptions("heart"), LARGE_SMOKE = new ParticleOptions("large_smoke"),
            CRIT = new ParticleOptions("crit"), PORTAL = new ParticleOptions("portal"),
            SNOWFLAKE = new ParticleOptions("snowflake"), SOUL = new ParticleOptions("soul"),
            FLAME = new ParticleOptions("flame");
}
