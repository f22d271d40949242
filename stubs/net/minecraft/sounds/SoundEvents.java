// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import java.util.Set;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent BARREL_OPEN = new SoundEvent("block.barrel.open"),
            PLAYER_LEVELUP = new SoundEvent("entity.player.levelup"),
            LIGHTNING_BOLT_THUNDER = new SoundEvent("entity.lightning_bolt.thunder"),
            BELL_BLOCK = new SoundEvent("block.bell.use"), ANVIL_LAND = new SoundEvent("block.anvil.land"),
            PLAYER_HURT = new SoundEvent("entity.player.hurt"), ITEM_PICKUP = new SoundEvent("entity.item.pickup"),
            FIRE_AMBIENT = new SoundEvent("block.fire.ambient");
    public static final Holder<SoundEvent> GENERIC_EXPLODE = new Holder<>(
            new SoundEvent("entity.generic.explode"), Identifier.parse("entity.generic.explode"), Set.of());
}
