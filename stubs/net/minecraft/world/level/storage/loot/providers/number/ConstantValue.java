// Stand-in for Minecraft's ConstantValue number provider.
package net.minecraft.world.level.storage.loot.providers.number;

import java.util.Random;
import java.util.function.ToIntFunction;

public final class ConstantValue {
    public static ToIntFunction<Random> exactly(float value) {
        return random -> (int) value;
    }
}
