// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public class EntityTypes {
    /**
     * Players and item entities cannot be made through these factories here, since they give null.
     */
    public static final EntityType<Player> PLAYER = new EntityType<>(MobCategory.MISC, (type, level) -> null);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(MobCategory.MISC, (type, level) -> null);
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = new EntityType<>(MobCategory.MISC, LightningBolt::new);
    public static final EntityType<LivingEntity> ZOMBIE = new EntityType<>(MobCategory.MONSTER, LivingEntity::new);
    public static final EntityType<LivingEntity> COW = new EntityType<>(MobCategory.CREATURE, LivingEntity::new);
    public static final EntityType<LivingEntity> COD = new EntityType<>(MobCategory.WATER_AMBIENT, LivingEntity::new);
}
