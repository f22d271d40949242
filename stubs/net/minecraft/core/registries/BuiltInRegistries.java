// Minecraft stand-in.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.*;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<Block> BLOCK = new Registry<>();
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();

    static {
        // Only six items, three blocks and four entity types are registered here, far fewer than
        // the game registers.
        for (String id : List.of("stone", "dirt", "carrot", "apple", "bone", "chest")) ITEM.register(id, new Item());
        BLOCK.register("air", Blocks.AIR);
        BLOCK.register("stone", Blocks.STONE);
        BLOCK.register("dirt", Blocks.DIRT);
        ENTITY_TYPE.register("player", EntityTypes.PLAYER);
        ENTITY_TYPE.register("zombie", EntityTypes.ZOMBIE);
        ENTITY_TYPE.register("cow", EntityTypes.COW);
        ENTITY_TYPE.register("cod", EntityTypes.COD);
        ENTITY_TYPE.tags.put(Identifier.parse("undead"), Set.of(EntityTypes.ZOMBIE));
    }
}
