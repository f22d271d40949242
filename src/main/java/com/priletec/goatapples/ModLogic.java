package com.priletec.goatapples;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.clock.WorldClocks;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The things GoatApples actually DOES in the world: push, pull, thunder, an
 * explosion, a message, a potion, a block — the side of a trigger.
 */
public final class ModLogic {

    private ModLogic() {}

    /** Shove a thing directly away from a point — the thump you get from TNT. */
    public static void push(Entity who, Vec3 from, double strength) {
        Vec3 away = who.position().subtract(from);
        // A thing standing on the point has no direction to normalize, so it is sent straight up
        // instead.
        if (away.lengthSqr() < 1.0e-6) away = new Vec3(0, 1, 0);
        away = away.normalize();
        // The upward part is always 0.3 of the strength, whatever the horizontal direction.
        who.push(away.x * strength, 0.3 * strength, away.z * strength);
        who.hurtMarked = true; // so the shove actually reaches the player
    }

    /** Pull a thing toward a point — <em>gravity</em> :) */
    public static void pull(Entity who, Vec3 toward, double strength) {
        // The point handed to push mirrors the target through the entity, so push shoves it toward
        // the target with the same strength.
        Vec3 away = who.position().subtract(toward);
        // the same bounded push, pointed the other way
        push(who, who.position().add(away), strength);
    }

    /**
     * Move the loose item entities within {@code radius} blocks of {@code at}
     * TOWARD {@code toward}. Items still under a pickup delay are left alone.
     * The speed tapers as an item nears the middle, so the items settle
     * instead of overshooting.
     */
    public static void pullItems(Level level, Vec3 at, double radius, Vec3 toward) {
        var items = level.getEntitiesOfClass(ItemEntity.class, new AABB(at, at).inflate(radius));
        for (var item : items) {
            // The box is a cube, so this distance check trims it to a sphere of the given radius.
            if (item.hasPickUpDelay() || item.position().distanceTo(at) > radius) continue;
            Vec3 to = toward.subtract(item.position());
            double far = to.length();
            // This also keeps the division below from ever using a distance of zero.
            if (far < 0.5) continue; // already close enough to the centre
            // Speed grows with distance and is capped, for example 2 blocks away gives 0.25 and
            // anything 9 or more blocks away gives 0.6.
            double pace = Math.min(0.6, 0.15 + far * 0.05);
            // Dividing by the distance makes the velocity's length exactly the chosen pace.
            item.setDeltaMovement(to.scale(pace / far));
            item.hurtMarked = true; // so the pull is sent, not imagined
        }
    }

    /** Straight up — the boing of a ground pound, the whoosh of a jump-pad :) */
    public static void launch(Entity who, double strength) {
        who.push(0, strength, 0);
        // The same reason as in push: without it the player's client would not see the launch.
        who.hurtMarked = true;
    }

    public static void lightning(Level level, Vec3 at) {
        if (level instanceof ServerLevel server) {
            LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(server, EntitySpawnReason.TRIGGERED);
            // If the entity cannot be created, nothing is spawned.
            if (bolt == null) return;
            bolt.snapTo(at);
            server.addFreshEntity(bolt);
        }
    }

    /** A pretty explosion. Mobs and things, yes — the WORLD, only if asked. */
    public static void explode(Level level, Vec3 at, float power, boolean breakBlocks) {
        // A null source means no entity is blamed. NONE still hurts and pushes entities but leaves
        // every block in place.
        level.explode(null, at.x, at.y, at.z, power, breakBlocks
                ? Level.ExplosionInteraction.TNT : Level.ExplosionInteraction.NONE);
    }

    private static SoundEvent soundOf(String name) {
        return switch (name) {
            case "thunder" -> SoundEvents.LIGHTNING_BOLT_THUNDER;
            case "explosion" -> SoundEvents.GENERIC_EXPLODE.value();
            case "bell" -> SoundEvents.BELL_BLOCK;
            case "anvil" -> SoundEvents.ANVIL_LAND;
            case "hurt" -> SoundEvents.PLAYER_HURT;
            case "pop" -> SoundEvents.ITEM_PICKUP;
            case "levelUp" -> SoundEvents.PLAYER_LEVELUP;
            // Unknown names play the fire sound rather than failing.
            default -> SoundEvents.FIRE_AMBIENT;
        };
    }

    public static void sound(Level level, Vec3 at, String name) {
        // a null source = the whole area hears it, not just one player :)
        level.playSound(null, at.x, at.y, at.z, soundOf(name), SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    private static ParticleOptions particleOf(String kind) {
        return switch (kind) {
            case "heart" -> ParticleTypes.HEART;
            case "smoke" -> ParticleTypes.LARGE_SMOKE;
            case "crit" -> ParticleTypes.CRIT;
            case "portal" -> ParticleTypes.PORTAL;
            case "happy" -> ParticleTypes.HAPPY_VILLAGER;
            case "snow" -> ParticleTypes.SNOWFLAKE;
            case "soul" -> ParticleTypes.SOUL;
            // Unknown kinds fall back to flame.
            default -> ParticleTypes.FLAME;
        };
    }

    public static void particles(Level level, String kind, Vec3 at, int count) {
        if (level instanceof ServerLevel server)
            server.sendParticles(particleOf(kind), at.x, at.y + 0.5, at.z,
                    count, 0.3, 0.3, 0.3, 0.02);
    }

    /** Speak through the overlay that sits ABOVE the hotbar — quiet, and exactly
        where a test looks :) */
    public static void message(Player who, String text) {
        who.sendOverlayMessage(Component.literal(text));
    }

    /** Speak in the chat HISTORY — a permanent line, for the things a player
        came back to read. */
    public static void chat(Player who, String text) {
        who.sendSystemMessage(Component.literal(text));
    }

    /**
     * Run one command line AS the player: teleport, summon, set the weather,
     * hand out ANY item by id, a sign, a title. A leading slash is optional.
     * Runs with gamemaster permission and with its output suppressed.
     */
    public static void command(Player who, String line) {
        String run = line.startsWith("/") ? line.substring(1) : line;
        // The slash is removed before the blank check, so a lone "/" does nothing. Nothing runs on
        // the client side either.
        if (run.isBlank() || !(who instanceof ServerPlayer player)) return;
        player.level().getServer().getCommands().performPrefixedCommand(
                player.createCommandSourceStack()
                        .withPermission(LevelBasedPermissionSet.GAMEMASTER)
                        .withSuppressedOutput(),
                run);
    }

    private static Item itemOf(String id) {
        Identifier key = Identifier.tryParse(id);
        // A malformed or unregistered id yields null, which callers treat as doing nothing.
        return key == null ? null : BuiltInRegistries.ITEM.getOptional(key).orElse(null);
    }

    /** Hand someone an item by id — the reward for a win, a blessing, a gift.
        Into the inventory if there's room, dropped at their feet if not :) */
    public static void give(Player who, String id, int count) {
        Item item = itemOf(id);
        if (item == null) return;
        ItemStack stack = new ItemStack(item, count);
        who.addItem(stack);
        // addItem shrinks the stack by whatever fit, so anything left over is dropped at the
        // player's feet.
        if (!stack.isEmpty()) who.drop(stack, false);
    }

    private static Holder<MobEffect> effectOf(String kind) {
        return switch (kind) {
            case "speed" -> MobEffects.SPEED;
            case "slowness" -> MobEffects.SLOWNESS;
            case "strength" -> MobEffects.STRENGTH;
            case "weakness" -> MobEffects.WEAKNESS;
            case "regeneration" -> MobEffects.REGENERATION;
            case "poison" -> MobEffects.POISON;
            case "glowing" -> MobEffects.GLOWING;
            case "invisibility" -> MobEffects.INVISIBILITY;
            case "levitation" -> MobEffects.LEVITATION;
            case "fireResistance" -> MobEffects.FIRE_RESISTANCE;
            case "nightVision" -> MobEffects.NIGHT_VISION;
            case "jumpBoost" -> MobEffects.JUMP_BOOST;
            // Unknown kinds give speed, the same as asking for "speed".
            default -> MobEffects.SPEED;
        };
    }

    public static void effect(LivingEntity who, String kind, int seconds, int level) {
        // Seconds become ticks at 20 per second, and level 1 is amplifier 0: 10 seconds at level 2
        // gives 200 ticks at amplifier 1. A level of 0 or less still gives amplifier 0.
        who.addEffect(new MobEffectInstance(effectOf(kind), seconds * 20, Math.max(0, level - 1)));
    }

    private static Block blockOf(String id) {
        Identifier key = Identifier.tryParse(id);
        return key == null ? null : BuiltInRegistries.BLOCK.getOptional(key).orElse(null);
    }

    /** Put ANY block, by id, at a point — a block no trigger knows :) */
    public static void setBlock(Level level, Vec3 at, String id) {
        Block block = blockOf(id);
        if (block != null)
            level.setBlock(BlockPos.containing(at), block.defaultBlockState(), 3);
    }

    /** Take the block at a point back out of the world — make something vanish. */
    public static void removeBlock(Level level, Vec3 at) {
        // Same flags as setBlock, so the removal is seen at once.
        level.setBlock(BlockPos.containing(at), Blocks.AIR.defaultBlockState(), 3);
    }

    /** Drop ANY item into the world at a point — a reward spilling out. */
    public static void drop(Level level, String id, Vec3 at, int count) {
        Item item = itemOf(id);
        if (item != null)
            level.addFreshEntity(new ItemEntity(level, at.x, at.y, at.z, new ItemStack(item, count)));
    }

    /** Jump world time to a moment: day, noon, night or midnight. Keeps the
        current day count and moves only the time within that day. */
    public static void setTime(Level level, String when) {
        if (!(level instanceof ServerLevel server)) return;
        long offset = switch (when) {
            case "noon" -> 6000L;
            case "night" -> 13000L;
            case "midnight" -> 18000L;
            default -> 1000L; // day
        };
        var clocks = server.getServer().clockManager();
        var overworld = server.registryAccess().getOrThrow(WorldClocks.OVERWORLD);
        // Rounds down to the start of the current 24000-tick day, so the time only ever moves
        // within today: 50500 total ticks gives 48000, and "noon" then sets 54000. Asking for
        // "day" late in a day therefore moves the clock backward, never to tomorrow.
        long day = clocks.getTotalTicks(overworld) - clocks.getTotalTicks(overworld) % 24000L;
        clocks.setTotalTicks(overworld, day + offset);
    }

    /** Press the weather: "rain" or "thunder"; anything else clears the sky. */
    public static void setWeather(Level level, String weather) {
        if (!(level instanceof ServerLevel server)) return;
        var minecraftServer = server.getServer();
        // The arguments are clear time, rain time, raining and thundering, with 6000 ticks being
        // five minutes.
        if (weather.equals("rain"))
            minecraftServer.setWeatherParameters(0, 6000, true, false);
        else if (weather.equals("thunder"))
            minecraftServer.setWeatherParameters(0, 6000, true, true);
        else
            minecraftServer.setWeatherParameters(6000, 0, false, false);
    }

    /** "Is that what they're looking at?" — matched by id, so it works for ANY
        mob, including ones Minecraft meets only in other mods :) */
    public static boolean isKind(Entity who, String mobId) {
        Identifier id = Identifier.tryParse(mobId);
        // The entity's registered id is compared, so a malformed mob id never matches.
        return id != null && BuiltInRegistries.ENTITY_TYPE.getKey(who.getType()).equals(id);
    }

    /** "Are they holding ___?" — a sword, a bread, a paintbrush, whatever :) */
    public static boolean holding(LivingEntity who, String itemId) {
        Item item = itemOf(itemId);
        return item != null
                && (who.getMainHandItem().is(item) || who.getOffhandItem().is(item));
    }

    /** "Am I standing on ___?" — "don't stand there" without writing an onTick */
    public static boolean blockIs(Level level, Vec3 at, String blockId) {
        Block block = blockOf(blockId);
        return block != null && level.getBlockState(BlockPos.containing(at)).is(block);
    }

    /** A roll of the dice: true {@code percent} of the time — a drop with odds,
        a chest that's usually empty, a coin flip between two different things :) */
    public static boolean chance(Level level, double percent) {
        // nextDouble is in [0, 1), so 0 percent never passes, 100 always passes, and 25 passes
        // when the roll is below 0.25.
        return level.getRandom().nextDouble() * 100.0 < percent;
    }

    /** Is {@code value} an exact multiple of {@code factor}? — the test behind
        "every 5 hits", without a rung of if-statements inside an onTick :) */
    public static boolean multipleOf(double value, double factor) {
        // Zero is never a multiple, so an unset counter does not fire. Doubles are compared
        // exactly, so fractional factors such as 0.1 may miss.
        return factor != 0 && value != 0 && value % factor == 0;
    }

    /** Feed a player: adds the given food points, rounded, with a fixed
        saturation modifier. */
    public static void feed(Player who, double points) {
        // Points are rounded to whole food, so 2.6 adds 3.
        who.getFoodData().eat((int) Math.round(points), 0.3F);
    }

    /** "Are they standing in this biome right now?" — by biome id (lush_caves,
        mushroom_fields) or by a #tag, which matches a whole group of them at
        once, the way {@code #minecraft:is_jungle} does :) */
    public static boolean inBiome(Entity who, String id) {
        boolean tag = id.startsWith("#");
        // The leading # is removed before parsing. A bare name such as lush_caves parses in the
        // minecraft namespace.
        Identifier key = Identifier.tryParse(tag ? id.substring(1) : id);
        if (key == null) return false;
        var biome = who.level().getBiome(who.blockPosition());
        return tag ? biome.is(TagKey.create(Registries.BIOME, key))
                   : biome.is(key);
    }

    /** How close are they to a spot ("x y z", measured to the block's centre),
        in blocks? — "is anyone at the altar" :) A bad spec reads as "too far
        away", so it simply never fires. */
    public static double distance(Entity who, String spot) {
        // Runs of spaces count as one separator, and anything after the third part is ignored: "10
        // 64 -3" measures to (10.5, 64, -2.5).
        String[] parts = spot.trim().split(" +");
        if (parts.length < 3) return Double.MAX_VALUE;
        try {
            Vec3 to = new Vec3(Double.parseDouble(parts[0]) + 0.5,
                               Double.parseDouble(parts[1]),
                               Double.parseDouble(parts[2]) + 0.5);
            return who.position().distanceTo(to);
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    /** Is this mob standing in the sun? Bright outside, not wet, and the sky
        visible from eye height. */
    public static boolean inSunlight(Entity who) {
        var level = who.level();
        // All three must hold, so rain alone or a roof overhead is enough to fail.
        return level.isBrightOutside() && !who.isInWaterOrRain()
                && level.canSeeSky(BlockPos.containing(who.getX(), who.getEyeY(), who.getZ()));
    }
}
