// Minecraft stand-in.
package net.minecraft.sounds;

import java.util.Set;
import net.minecraft.core.Holder;

public enum SoundEvents implements SoundEvent {
    BARREL_OPEN, PLAYER_LEVELUP, LIGHTNING_BOLT_THUNDER, BELL_BLOCK, ANVIL_LAND, PLAYER_HURT, ITEM_PICKUP, FIRE_AMBIENT, EXPLODE;

    public static final Holder<SoundEvent> GENERIC_EXPLODE = new Holder<>(EXPLODE, null, Set.of());
}
