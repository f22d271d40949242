// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.providers.number;

import java.util.Random;
import java.util.function.ToIntFunction;

public class UniformGenerator {
    public static ToIntFunction<Random> between(float min, float max) {
        return random -> (int) min + random.nextInt((int) max - (int) min + 1);
    }
}
