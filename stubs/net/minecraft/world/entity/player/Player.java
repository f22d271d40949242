// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Component> chat = new ArrayList<>();
    public Component overlay;
    public final Inventory inventoryMenu = new Inventory();
    private final FoodData foodData = new FoodData();

    public Player(Level level) { super(EntityTypes.PLAYER, level); }
    public void sendSystemMessage(Component message) { chat.add(message); }
    public void sendOverlayMessage(Component message) { overlay = message; }
    public Inventory getInventory() { return inventoryMenu; }
    public boolean addItem(ItemStack stack) { return inventoryMenu.add(stack); }
    public FoodData getFoodData() { return foodData; }
    /**
     * Luck is always zero here, ignoring effects and attributes.
     */
    public float getLuck() { return 0; }

    /**
     * throwRandomly is ignored and the dropped item gets no motion, unlike the game.
     */
    public ItemEntity drop(ItemStack stack, boolean throwRandomly) {
        ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
        item.setPickUpDelay(40);
        level().addFreshEntity(item);
        return item;
    }
}
