// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.functions;

import java.util.Random;
import java.util.function.*;
import net.minecraft.world.item.ItemStack;

public class SetItemCountFunction {
    public static BiConsumer<ItemStack, Random> setCount(ToIntFunction<Random> count) {
        return (stack, random) -> stack.setCount(count.applyAsInt(random));
    }
}
