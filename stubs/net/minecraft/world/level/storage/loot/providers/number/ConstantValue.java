// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.providers.number;

import java.util.Random;
import java.util.function.ToIntFunction;

public class ConstantValue {
    public static ToIntFunction<Random> exactly(float value) { return random -> (int) value; }
}
