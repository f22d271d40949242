// Minecraft stand-in, also for the menu: 36 slots, a stack each.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    public boolean add(ItemStack stack) {
        if (items.size() < 36 && !stack.isEmpty()) {
            items.add(stack.copy());
            stack.setCount(0);
        }
        return stack.isEmpty();
    }

    public void broadcastChanges() {}
}
