// Stand-in for Minecraft's Inventory, also standing in for the inventory menu.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];

    {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
            if (items[i].isEmpty()) items[i] = new ItemStack(stack.getItem(), 0);
            if (items[i].is(stack.getItem())) {
                int moved = Math.min(64 - items[i].getCount(), stack.getCount());
                items[i].setCount(items[i].getCount() + moved);
                stack.setCount(stack.getCount() - moved);
            }
        }
        return stack.isEmpty();
    }

    public void broadcastChanges() {
        // no client to tell
    }
}
