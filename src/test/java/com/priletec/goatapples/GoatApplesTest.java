/*
 * Drives the mod's command, loot-table injection, crates, loot rolling and ModLogic helpers, and
 * checks what they visibly produce as plain strings. One server is started for the whole class,
 * and a static block puts a "gift" loot table on it before any test runs, so every test can roll
 * that table. Each test gets its own level, player and cow, so logs, entity lists and block maps
 * start empty. State held by the server or by GoatApplesConfig is shared between tests, which is
 * why goatapplesCommand turns BAITED_ENABLED back on after changing it.
 */
package com.priletec.goatapples;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.clock.WorldClocks;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class GoatApplesTest {
    /**
     * Static fields are set in textual order, so the server exists before the static block below
     * stores the gift table in it.
     */
    static final MinecraftServer SERVER = Main.start(GoatApples.class.getName());

    /**
     * Flattens components to their text so whole lists can be compared with assertEquals.
     */
    static List<String> text(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }

    /**
     * Runs /goatapples as a new player with the given permission and returns that player's chat.
     * Because the player is new, the chat holds only this command's replies, and a refused command
     * shows up there as a failure line.
     */
    static List<String> goatapples(LevelBasedPermissionSet permission) {
        ServerPlayer player = new ServerPlayer(SERVER.overworld(), permission);
        SERVER.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/goatapples");
        return text(player.chat);
    }

    static {
        LootTable gift = new LootTable();
        // Two rolls of three carrots each, plus the one stone from the second pool, give three
        // stacks per roll. Rolling twice therefore yields the 6 stacks checked in rollGiveAndOpen,
        // and opening shows "Found 6 Carrot, Stone".
        gift.addPool(LootPool.lootPool().setRolls(ConstantValue.exactly(2)).add(LootItem.lootTableItem(item("carrot"))
                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(3)))).build());
        gift.addPool(LootPool.lootPool().add(LootItem.lootTableItem(item("stone"))).build());
        SERVER.lootTables.put(Loot.key("gift"), gift);
    }

    /**
     * The level is separate from SERVER.overworld(), which is the world drops() uses.
     */
    final ServerLevel level = new ServerLevel(SERVER);
    /**
     * This player holds the lowest permission, so the status lines in
     * commandRunsAsGamemasterWithoutOutput show that ModLogic.command runs at a higher level.
     */
    final ServerPlayer player = new ServerPlayer(level, LevelBasedPermissionSet.ALL);
    final LivingEntity cow = new LivingEntity(EntityTypes.COW, level);
    final Vec3 zero = new Vec3(0, 0, 0);

    /**
     * Rounds each coordinate to two decimals so that tiny float differences cannot break string
     * comparisons. For example, 1.317 becomes 131.7, rounds to 132 and prints as 1.32, and 0
     * prints as 0.0.
     */
    static String xyz(Vec3 v) {
        return Math.round(v.x * 100) / 100.0 + " " + Math.round(v.y * 100) / 100.0 + " " + Math.round(v.z * 100) / 100.0;
    }

    /**
     * A bare id such as "carrot" parses into the minecraft namespace.
     */
    static Item item(String id) {
        return BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
    }

    /** What a new mob gets from the table. */
    static String drops(EntityType<?> mob, String table) {
        // The entity is a newly created mob of the requested type, so drops limited to certain
        // mobs can tell a zombie from a cod.
        LootParams params = new LootParams.Builder(SERVER.overworld()).withParameter(LootContextParams.THIS_ENTITY,
                mob.create(SERVER.overworld(), EntitySpawnReason.TRIGGERED)).create(LootContextParamSets.CHEST);
        // The minecraft namespace is added here, so "entities/cow" reads the cow's own table.
        return Loot.foundWords(SERVER.getLootTable(Loot.key("minecraft:" + table)).getRandomItems(params)).getString();
    }

    @Test
    void goatapplesCommand() {
        // A gamemaster sees two status lines. A player with ALL fails the requirement and gets the
        // dispatcher's unknown-command text.
        assertEquals(List.of("Baited charges shake trees.", "vanilla"), goatapples(LevelBasedPermissionSet.GAMEMASTER));
        assertEquals(List.of("Unknown command: goatapples"), goatapples(LevelBasedPermissionSet.ALL));
        // Turning this option off changes only the first status line. It is set back to true so
        // that later tests see it on.
        GoatApplesConfig.BAITED_ENABLED.set(false);
        assertEquals("Baited charges leave trees alone.", goatapples(LevelBasedPermissionSet.GAMEMASTER).get(0));
        GoatApplesConfig.BAITED_ENABLED.set(true);

        List<Component> console = new ArrayList<>();
        // OWNER passes any permission comparison, so only the missing entity decides the result.
        CommandSourceStack source = new CommandSourceStack(null, LevelBasedPermissionSet.OWNER, console::add);
        // The dispatcher is called directly, so a refusal would throw here. Instead the command
        // returns 0 and reports the untranslated noPlayer key.
        assertEquals(0, SERVER.getCommands().getDispatcher().execute("goatapples", source));
        assertEquals(List.of("goatapples.command.noPlayer"), text(console));
    }

    @Test
    void dropsLandInMatchingTablesOnly() {
        List<String> none = List.of(), undead = List.of("minecraft:undead");
        // Before any drop is added, the cow's table is empty.
        assertEquals("Nothing inside", drops(EntityTypes.COW, "entities/cow"));
        Loot.addDrop(new Loot.Drop(Set.of("minecraft:cow", "minecraft:stone"), none, "", Set.of(), none, "", "minecraft:apple", 1, 3, 1));
        // Added drops reach the tables only after a reload. The apple lands even in the stone
        // block's table, which is queried here with a cow.
        SERVER.reloadResources();
        assertTrue(drops(EntityTypes.COW, "blocks/stone").endsWith("Apple"));
        Loot.addDrop(new Loot.Drop(Set.of(), none, "water", Set.of(), none, "gift", "", 0, 0, 1));
        Loot.addDrop(new Loot.Drop(Set.of(), undead, "", Set.of(), none, "", "minecraft:bone", 1, 1, 1));
        Loot.addDrop(new Loot.Drop(Set.of(), undead, "", Set.of("minecraft:zombie"), none, "", "minecraft:carrot", 1, 1, 1));
        Loot.addDrop(new Loot.Drop(Set.of(), none, "any", Set.of("minecraft:cod"), undead, "", "minecraft:dirt", 1, 1, 1));
        Loot.addDrop(new Loot.Drop(Set.of("minecraft:cow"), none, "", Set.of(), none, "", "minecraft:stone", 1, 1, 0));
        SERVER.reloadResources();

        // The zombie gets the Bone but neither the Carrot nor the Dirt. The cod gets the whole
        // gift table, 6 carrots and a stone, but no Dirt.
        assertEquals("Found Bone", drops(EntityTypes.ZOMBIE, "entities/zombie"));
        assertEquals("Found 6 Carrot, Stone", drops(EntityTypes.COD, "entities/cod"));
        // The Dirt drop adds no pool to the dirt block's own table.
        assertTrue(SERVER.getLootTable(Loot.key("minecraft:blocks/dirt")).pools.isEmpty());
        // Twenty rolls cover the random apple count of 1 to 3: a count of 1 prints as "Apple", and
        // 2 or 3 prints as "2 Apple" or "3 Apple". The stone drop that lists cow never appears in
        // the cow's loot.
        for (int i = 0; i < 20; i++) assertTrue(drops(EntityTypes.COW, "entities/cow").matches("Found ([23] )?Apple, Dirt"));
    }

    @Test
    void crates() {
        Loot.addCrate("gift", "minecraft:chest");
        // Bare and namespaced crate names give the same chest, and an unknown name gives the
        // shared EMPTY stack itself.
        assertSame(item("chest"), Loot.crate("gift").getItem());
        assertSame(item("chest"), Loot.crate("goatapples:gift").getItem());
        assertSame(ItemStack.EMPTY, Loot.crate("other"));
    }

    @Test
    void rollGiveAndOpen() {
        assertEquals(6, Loot.roll(player, "gift", 2).size());
        // Opening puts the summed find in the overlay. It also logs two sounds at the player's
        // position and particles offset from that position.
        Loot.open(player, "gift", 1);
        assertEquals("Found 6 Carrot, Stone", player.overlay.getString());
        assertEquals(List.of("sound BARREL_OPEN at 0.0 0.0 0.0", "sound PLAYER_LEVELUP at 0.0 0.0 0.0",
                "particles HAPPY_VILLAGER 12 at 0.0 0.9 1.2"), level.log);
        // A name with no registered table still opens and reports Nothing inside.
        Loot.open(player, "none", 1);
        assertEquals("Nothing inside", player.overlay.getString());

        // Filling all 36 slots leaves no room, so give drops the apples as an item entity with no
        // pickup delay, aimed at this player.
        for (int i = 0; i < 36; i++) player.addItem(new ItemStack(item("stone")));
        Loot.give(player, List.of(new ItemStack(item("apple"), 5)));
        ItemEntity dropped = (ItemEntity) level.entities.get(0);
        assertTrue(dropped.getItem().getCount() == 5 && !dropped.hasPickUpDelay() && player.getUUID() == dropped.target);
    }

    @Test
    void motion() {
        // The push, pull and launch add up into one motion of 2.0 1.9 1.0, and the cow is marked
        // so the new motion is sent.
        ModLogic.push(cow, new Vec3(-1, 0, 0), 2);
        ModLogic.pull(cow, new Vec3(0, 0, 1), 1);
        ModLogic.launch(cow, 1);
        assertTrue(cow.hurtMarked);
        assertEquals("2.0 1.9 1.0", xyz(cow.getDeltaMovement()));

        // Drops four stones at x = 4, 0.3, 5.5 and 2. The last of these, at index 3, is then given
        // a pickup delay.
        for (double x : new double[] {4, 0.3, 5.5, 2}) ModLogic.drop(level, "stone", new Vec3(x, 0, 0), 1);
        ((ItemEntity) level.entities.get(3)).setPickUpDelay(10);
        // Only the stone at x = 4 is pulled toward the origin, at -0.35. The one at 5.5 lies
        // beyond 5, the delayed one at 2 is skipped, and the one at 0.3 stays still.
        ModLogic.pullItems(level, zero, 5, zero);
        assertEquals(List.of("-0.35 0.0 0.0", "0.0 0.0 0.0", "0.0 0.0 0.0", "0.0 0.0 0.0"),
                level.entities.stream().map(item -> xyz(item.getDeltaMovement())).toList());
    }

    @Test
    void worldEffects() {
        ModLogic.lightning(level, new Vec3(1, 2, 3));
        // The bolt is placed exactly at the given point.
        assertEquals("1.0 2.0 3.0", xyz(((LightningBolt) level.entities.get(0)).position()));
        level.setBlock(new BlockPos(0, 0, 0), Blocks.STONE, 3);
        // Without the block-breaking flag the stone survives; with the flag set, the same
        // explosion clears it.
        ModLogic.explode(level, zero, 2, false);
        assertFalse(level.blocks.isEmpty());
        ModLogic.explode(level, zero, 2, true);
        assertTrue(level.blocks.isEmpty());
        // A known sound name maps to its event and an unknown one falls back to FIRE_AMBIENT. An
        // unknown particle falls back to FLAME at y 0.5. The subList skips the first two log
        // entries.
        ModLogic.sound(level, zero, "bell");
        ModLogic.sound(level, zero, "nope");
        ModLogic.particles(level, "nope", zero, 5);
        assertEquals(List.of("sound BELL_BLOCK at 0.0 0.0 0.0", "sound FIRE_AMBIENT at 0.0 0.0 0.0",
                "particles FLAME 5 at 0.0 0.5 0.0"), level.log.subList(2, 5));
    }

    @Test
    void messages() {
        // message writes only to the overlay, and chat writes only to the chat history.
        ModLogic.message(player, "above");
        ModLogic.chat(player, "history");
        assertEquals("above", player.overlay.getString());
        assertEquals(List.of("history"), text(player.chat));
    }

    @Test
    void commandRunsAsGamemasterWithoutOutput() {
        // The player holds only ALL, yet the status lines arrive, and the unknown "nope" adds no
        // failure line.
        ModLogic.command(player, "/goatapples");
        ModLogic.command(player, "nope");
        assertEquals(List.of("Baited charges shake trees.", "vanilla"), text(player.chat));
    }

    @Test
    void itemsAndBlocks() {
        // Five carrots take one slot and 35 stones fill the rest, so the following 6 carrots drop
        // at the player, at height 1.32, as one entity. The unknown id gives nothing.
        ModLogic.give(player, "minecraft:carrot", 5);
        for (int i = 0; i < 35; i++) player.addItem(new ItemStack(item("stone")));
        ModLogic.give(player, "carrot", 6);
        ModLogic.give(player, "nope", 1);
        ModLogic.drop(level, "apple", new Vec3(1, 2, 3), 2);
        assertEquals(List.of("0.0 1.32 0.0", "1.0 2.0 3.0"), level.entities.stream().map(e -> xyz(e.position())).toList());
        assertEquals(6, ((ItemEntity) level.entities.get(0)).getItem().getCount());
        // Coordinates are floored, so (1.5, 2.5, 3.5) sets the block at (1, 2, 3). An unknown
        // block name changes nothing.
        ModLogic.setBlock(level, new Vec3(1.5, 2.5, 3.5), "stone");
        ModLogic.setBlock(level, zero, "nope");
        assertEquals(Map.of(new BlockPos(1, 2, 3), Blocks.STONE), level.blocks);
        ModLogic.removeBlock(level, new Vec3(1.5, 2.5, 3.5));
        assertTrue(level.blocks.isEmpty());
    }

    @Test
    void effectsAndFood() {
        // 3 seconds become 60 ticks, and level 2 becomes amplifier 1. The unknown name falls back
        // to speed for 20 ticks at amplifier 0.
        ModLogic.effect(player, "slowness", 3, 2);
        ModLogic.effect(player, "nope", 1, 0);
        assertEquals(List.of(new MobEffectInstance(MobEffects.SLOWNESS, 60, 1), new MobEffectInstance(MobEffects.SPEED, 20, 0)),
                player.effects);
        player.getFoodData().foodLevel = 10;
        // Starting from food 10, the 4.6 counts as 5, giving 15, and saturation rises from 5 to 8.
        ModLogic.feed(player, 4.6);
        assertEquals("15 8.0", player.getFoodData().foodLevel + " " + player.getFoodData().saturationLevel);
    }

    @Test
    void timeAndWeather() {
        // This is day 3 at tick 20000. Noon moves back within the same day to 3 × 24000 + 6000
        // rather than on to the next day.
        SERVER.setTotalTicks(WorldClocks.OVERWORLD, 3 * 24000 + 20000);
        ModLogic.setTime(level, "noon");
        assertEquals(3 * 24000 + 6000, SERVER.getTotalTicks(WorldClocks.OVERWORLD));
        ModLogic.setWeather(level, "thunder");
        // Thunder turns on both rain and thunder, and clear turns the rain off again.
        assertTrue(SERVER.raining && SERVER.thundering);
        ModLogic.setWeather(level, "clear");
        assertFalse(SERVER.raining);
    }

    @Test
    void conditions() {
        cow.offhand = new ItemStack(item("apple"));
        // Sets stone below the cow at y 5, a jungle biome carrying the is_jungle tag, early
        // daytime at tick 1000, and clear weather.
        level.setBlock(new BlockPos(0, 5, 0), Blocks.STONE, 3);
        level.biome = new Holder<>(null, Identifier.parse("jungle"), Set.of(Identifier.parse("is_jungle")));
        cow.snapTo(new Vec3(0.5, 64, 0.5));
        SERVER.setTotalTicks(WorldClocks.OVERWORLD, 1000);
        SERVER.setWeatherParameters(6000, 0, false, false);
        assertTrue(ModLogic.isKind(cow, "minecraft:cow") && ModLogic.holding(cow, "apple") && ModLogic.inSunlight(cow)
                && ModLogic.blockIs(level, new Vec3(0.5, 5.5, 0.5), "stone")
                && ModLogic.inBiome(cow, "jungle") && ModLogic.inBiome(cow, "#minecraft:is_jungle")
                && ModLogic.chance(level, 100) && ModLogic.multipleOf(10, 5));
        // A biome name without # matches the id, and one with # matches a tag, so "#jungle" fails
        // because the tag is is_jungle. Chance 0 fails where 100 passed, and 0 is not counted as a
        // multiple of 5.
        assertFalse(ModLogic.isKind(cow, "zombie") || ModLogic.holding(cow, "carrot") || ModLogic.blockIs(level, zero, "stone")
                || ModLogic.inBiome(cow, "#jungle") || ModLogic.chance(level, 0) || ModLogic.multipleOf(0, 5));
        // 5 matches the distance from block (0, 64, 0) to (3, 64, 4), a 3-4-5 triangle, not from
        // the cow's exact x and z of 0.5. An unparsable coordinate gives Double.MAX_VALUE.
        assertEquals(5, ModLogic.distance(cow, "3 64 4"));
        assertEquals(Double.MAX_VALUE, ModLogic.distance(cow, "3 64 x"));
        // Stone above the cow at y 70 takes away its sunlight, while the stone at y 5 below did
        // not.
        level.setBlock(new BlockPos(0, 70, 0), Blocks.STONE, 3);
        assertFalse(ModLogic.inSunlight(cow));
    }
}
