// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public ItemStack copy() { return new ItemStack(item, count); }
    public boolean isEmpty() { return item == null || count <= 0; }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public boolean is(Item item) { return this.item == item; }

    public Component getHoverName() {
        String id = BuiltInRegistries.ITEM.getKey(item).path();
        // The name is the item id path with its first letter capitalized, not a translated name as
        // in the game.
        return Component.literal(Character.toUpperCase(id.charAt(0)) + id.substring(1));
    }
}
