package com.priletec.goatapples;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.advancements.predicates.entity.EntityPredicate;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.NestedLootTable;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.AnyOfCondition;
import net.minecraft.world.level.storage.loot.predicates.InvertedLootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraft.world.phys.Vec3;

/**
 * Rolling and handing out loot tables, and adding extra drops to existing
 * entity and block loot tables.
 */
public final class Loot {
    /**
     * Namespace given to table names written without one.
     */
    private static final String NAMESPACE = "goatapples";

    /** loot table id -> gift crate item id */
    private static final Map<String, String> CRATES = new HashMap<>();

    /**
     * Every drop rule in the order added; the index below is built from it.
     */
    private static final List<Drop> DROPS = new ArrayList<>();

    /**
     * Table id to the drops matched by mob id, mob kind or block id. Null means the index must be
     * rebuilt before use.
     */
    private static volatile Map<Identifier, List<Drop>> named;
    /**
     * Entity loot table id to the id of the mob that owns it. Always set before named, so a
     * non-null named means this is ready too.
     */
    private static volatile Map<Identifier, String> entityTables;

    /**
     * One extra drop rule: which mobs or blocks it applies to, which to leave
     * alone, and what it drops (a nested table or an item with a count range).
     */
    record Drop(Set<String> ids, List<String> tags, String kind, Set<String> never,
                List<String> neverTags, String table, String item, int min, int max, float chance) {
    }

    private Loot() {
    }

    /**
     * Loot table key for a table name; a name without a namespace is ours.
     */
    static ResourceKey<LootTable> key(String table) {
        // Null or empty gives no key, and so does a name that won't parse; callers must handle
        // null.
        if (table == null || table.isEmpty()) return null;
        // "apple" becomes "goatapples:apple"; "minecraft:chests/simple_dungeon" is kept as it is.
        Identifier id = Identifier.tryParse(table.indexOf(':') < 0 ? NAMESPACE + ":" + table : table);
        return id == null ? null : ResourceKey.create(Registries.LOOT_TABLE, id);
    }

    /** Gives one of our loot tables a gift crate item. */
    static void addCrate(String table, String item) {
        CRATES.put(key(table).identifier().toString(), item);
    }

    /** Adds an extra drop rule; the table index is built anew on next use. */
    static void addDrop(Drop drop) {
        DROPS.add(drop);
        // Clearing the index makes the next addDrops run pick up this rule.
        named = null;
    }

    /**
     * Roll the table, as many times as {@code times}.
     */
    public static List<ItemStack> roll(ServerPlayer player, String table, int times) {
        List<ItemStack> out = new ArrayList<>();
        ResourceKey<LootTable> key = key(table);
        // No player or no valid table gives an empty list. A times of zero or less also gives an
        // empty list.
        if (player == null || key == null) return out;

        ServerLevel level = player.level();
        LootTable loot = level.getServer().reloadableRegistries().getLootTable(key);
        // Chest context with the player as origin and this entity, so tables may use the player's
        // position and luck.
        LootParams params = new LootParams.Builder(level)
                .withParameter(LootContextParams.ORIGIN, player.position())
                .withParameter(LootContextParams.THIS_ENTITY, player)
                .withLuck(player.getLuck())
                .create(LootContextParamSets.CHEST);

        for (int i = 0; i < times; i++) {
            out.addAll(loot.getRandomItems(params));
        }

        return out;
    }

    /**
     * Hand the items over; whatever doesn't fit is dropped at the player.
     */
    public static void give(ServerPlayer player, List<ItemStack> stacks) {
        if (player == null) return;
        for (ItemStack stack : stacks) {
            // Works on a copy, so the stacks in the list passed in are left unchanged.
            ItemStack left = stack.copy();
            if (left.isEmpty()) continue;
            // Adding shrinks the copy by whatever fit, so anything still in it had no room.
            player.getInventory().add(left);
            if (!left.isEmpty()) {
                ItemEntity dropped = player.drop(left, false);
                if (dropped != null) {
                    // The player can pick the leftover up at once, and the drop is targeted at
                    // them.
                    dropped.setNoPickUpDelay();
                    dropped.setTarget(player.getUUID());
                }
            }
        }
        // Sends the changed inventory to the player's client.
        player.inventoryMenu.broadcastChanges();
    }

    /**
     * The gift crate item for one of our loot tables, or an empty stack if there is none.
     */
    public static ItemStack crate(String table) {
        ResourceKey<LootTable> key = key(table);
        String item = key == null ? null : CRATES.get(key.identifier().toString());
        // Tables with no crate registered give an empty stack rather than null.
        if (item == null) return ItemStack.EMPTY;
        Item crate = BuiltInRegistries.ITEM.getValue(Identifier.parse(item));
        return crate == null ? ItemStack.EMPTY : new ItemStack(crate);
    }

    /**
     * Rolls the table once and gives the items to the player, if it is a server player.
     */
    public static void giveTo(Player player, String table) {
        if (player instanceof ServerPlayer server) give(server, roll(server, table, 1));
    }

    /**
     * Rolls the table, gives the items, and plays the opening sounds and
     * particles before showing what was found.
     */
    public static void open(ServerPlayer player, String table, int times) {
        List<ItemStack> found = roll(player, table, times);
        give(player, found);

        ServerLevel level = player.level();
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.BARREL_OPEN, SoundSource.PLAYERS, 0.8F, 1.2F);
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.PLAYER_LEVELUP, SoundSource.PLAYERS, 0.35F, 1.6F);

        // Flattening the look keeps the particles at chest height wherever the player looks.
        // Looking straight up or down leaves nothing to normalize, so they appear over the player.
        Vec3 ahead = player.getLookAngle().multiply(1, 0, 1).normalize().scale(1.2);
        level.sendParticles(ParticleTypes.HAPPY_VILLAGER,
                player.getX() + ahead.x, player.getY() + 0.9, player.getZ() + ahead.z,
                12, 0.25, 0.2, 0.25, 0);

        player.sendOverlayMessage(foundWords(found));
    }

    /**
     * What the overlay reads after opening.
     *
     * <p>{@code Found Carrot, Stone, Stick}. Same items stack into one name: {@code Found 6 Carrot}.
     */
    static Component foundWords(List<ItemStack> found) {
        // The linked map keeps items in the order first found, so the overlay lists them in roll
        // order.
        Map<Item, Integer> counts = new LinkedHashMap<>();
        // The name shown comes from the first stack of each item.
        Map<Item, ItemStack> first = new HashMap<>();
        for (ItemStack stack : found) {
            // Example: Carrot 2, Stone 1, Carrot 4 gives "Found 6 Carrot, Stone"; a count of 1
            // shows no number.
            counts.merge(stack.getItem(), stack.getCount(), Integer::sum);
            first.putIfAbsent(stack.getItem(), stack);
        }
        if (counts.isEmpty()) return Component.translatableWithFallback("goatapples.loot.nothing", "Nothing inside");

        MutableComponent words = Component.empty();
        boolean more = false;
        for (Map.Entry<Item, Integer> e : counts.entrySet()) {
            if (more) words.append(", ");
            if (e.getValue() > 1) words.append(e.getValue() + " ");
            words.append(first.get(e.getKey()).getHoverName());
            more = true;
        }
        return Component.translatableWithFallback("goatapples.loot.found", "Found %s", words);
    }

    /**
     * Add our drops to a loot table as it is built.
     *
     * <p>The table index is built on first use.
     */
    public static void addDrops(Identifier table, Consumer<LootPool.Builder> add) {
        if (DROPS.isEmpty()) return;
        // Builds the index on first use, or again after addDrop has cleared it.
        if (named == null) index();

        // Drops matched by id or kind are added with no tag condition.
        List<Drop> own = named.getOrDefault(table, List.of());
        for (Drop d : own) add.accept(pool(d, false));

        // Tag-based drops go into entity tables not under never, limited by tag conditions.
        String mob = entityTables.get(table);
        if (mob != null) {
            for (Drop d : DROPS) {
                // Skips drops already added by id or kind, so no table gets the same rule twice.
                // Mobs listed under never are also left out.
                if (!d.tags().isEmpty() && !own.contains(d) && !d.never().contains(mob)) add.accept(pool(d, true));
            }
        }
    }

    /**
     * Maps each entity and block loot table to the drops that apply to it.
     */
    private static synchronized void index() {
        Map<Identifier, List<Drop>> map = new HashMap<>();
        Map<Identifier, String> mobs = new HashMap<>();

        for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
            Optional<ResourceKey<LootTable>> found = type.getDefaultLootTable();
            // Entity types with no loot table cannot take drops.
            if (found.isEmpty()) continue;
            Identifier table = found.get().identifier();

            String id = BuiltInRegistries.ENTITY_TYPE.getKey(type).toString();
            mobs.put(table, id);
            for (Drop d : DROPS) {
                if (d.never().contains(id)) continue;
                // A mob matches by its own id or by the rule's kind. never always wins.
                if (d.ids().contains(id) || ofKind(type.getCategory(), d.kind())) {
                    map.computeIfAbsent(table, key -> new ArrayList<>()).add(d);
                }
            }
        }

        // Blocks match by id only; kinds and tags apply to mobs alone.
        for (Block block : BuiltInRegistries.BLOCK) {
            String id = BuiltInRegistries.BLOCK.getKey(block).toString();
            Optional<ResourceKey<LootTable>> found = block.getLootTable();
            if (found.isEmpty()) continue;
            for (Drop d : DROPS) {
                if (d.ids().contains(id) && !d.never().contains(id)) {
                    map.computeIfAbsent(found.get().identifier(), key -> new ArrayList<>()).add(d);
                }
            }
        }

        entityTables = mobs;
        named = map;
    }

    /**
     * Whether a mob category matches a drop's kind name.
     */
    private static boolean ofKind(MobCategory category, String kind) {
        return switch (kind) {
            case "monsters" -> category == MobCategory.MONSTER;
            case "animals" -> category == MobCategory.CREATURE;
            case "water" -> category == MobCategory.WATER_CREATURE
                    || category == MobCategory.WATER_AMBIENT
                    || category == MobCategory.UNDERGROUND_WATER_CREATURE
                    || category == MobCategory.AXOLOTLS;
            // "any" covers every category except MISC.
            case "any" -> category != MobCategory.MISC;
            // An unknown or empty kind matches nothing.
            default -> false;
        };
    }

    /**
     * An extra pool for an existing table. The conditions apply the drop's
     * chance and limit it to mobs with (or without) the given tags.
     */
    private static LootPool.Builder pool(Drop d, boolean byTag) {
        // One roll, so each rule adds at most one nested table roll or one item stack per table
        // roll.
        LootPool.Builder pool = LootPool.lootPool().setRolls(ConstantValue.exactly(1));

        // A rule with a table name drops that table. Otherwise it drops the item with a count
        // between min and max.
        if (!d.table().isEmpty()) {
            pool.add(NestedLootTable.lootTableReference(key(d.table())));
        } else {
            pool.add(LootItem.lootTableItem(BuiltInRegistries.ITEM.getValue(Identifier.parse(d.item())))
                    .apply(SetItemCountFunction.setCount(UniformGenerator.between(d.min(), d.max()))));
        }

        // A chance of 1 or more needs no condition, so the drop always happens.
        if (d.chance() < 1) pool.when(LootItemRandomChanceCondition.randomChance(d.chance()));
        if (byTag) {
            // The mob must be in at least one of the rule's tags.
            pool.when(AnyOfCondition.anyOf(d.tags().stream()
                    .map(Loot::mobOf).toArray(LootItemCondition.Builder[]::new)));
        }
        if (!d.neverTags().isEmpty()) {
            // The mob must be in none of the neverTags.
            pool.when(InvertedLootItemCondition.invert(AnyOfCondition.anyOf(d.neverTags().stream()
                    .map(Loot::mobOf).toArray(LootItemCondition.Builder[]::new))));
        }
        return pool;
    }

    /**
     * Condition that the entity the table is rolled for is in the given entity type tag.
     */
    private static LootItemCondition.Builder mobOf(String tag) {
        return LootItemEntityPropertyCondition.hasProperties(LootContext.EntityTarget.THIS,
                EntityPredicate.Builder.entity().of(BuiltInRegistries.ENTITY_TYPE,
                        TagKey.create(Registries.ENTITY_TYPE, Identifier.parse(tag))));
    }
}
