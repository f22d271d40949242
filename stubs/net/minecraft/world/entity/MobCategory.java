// Minecraft stand-in.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, WATER_CREATURE, WATER_AMBIENT, UNDERGROUND_WATER_CREATURE, AXOLOTLS, MISC
}
