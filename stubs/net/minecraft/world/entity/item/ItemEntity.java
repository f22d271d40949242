// Minecraft stand-in.
package net.minecraft.world.entity.item;

import java.util.UUID;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    public UUID target;
    private final ItemStack stack;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityTypes.ITEM, level);
        snapTo(new Vec3(x, y, z));
        this.stack = stack;
    }

    public ItemStack getItem() { return stack; }
    /**
     * The delay never counts down here, as nothing ticks, unlike the game.
     */
    public boolean hasPickUpDelay() { return pickupDelay > 0; }
    public void setPickUpDelay(int ticks) { pickupDelay = ticks; }
    public void setNoPickUpDelay() { pickupDelay = 0; }
    public void setTarget(UUID target) { this.target = target; }
}
