// Minecraft stand-in.
package net.minecraft.world.effect;

import java.util.Set;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class MobEffects {
    public static final Holder<MobEffect> SPEED = of("speed"), SLOWNESS = of("slowness"), STRENGTH = of("strength"),
            WEAKNESS = of("weakness"), REGENERATION = of("regeneration"), POISON = of("poison"), GLOWING = of("glowing"),
            INVISIBILITY = of("invisibility"), LEVITATION = of("levitation"), FIRE_RESISTANCE = of("fire_resistance"),
            NIGHT_VISION = of("night_vision"), JUMP_BOOST = of("jump_boost");

    private static Holder<MobEffect> of(String id) { return new Holder<>(new MobEffect(), Identifier.parse(id), Set.of()); }
}
