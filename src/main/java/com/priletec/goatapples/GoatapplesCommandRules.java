/*
 * Tells the player running the command how baited charges are configured, sending two system chat
 * lines built from the config values as they stand at call time.
 */
package com.priletec.goatapples;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class GoatapplesCommandRules {
    private GoatapplesCommandRules() {
    }

    public static void commandRun(Level level, Player player) {
        if (GoatApplesConfig.BAITED_ENABLED.get()) {
            player.sendSystemMessage(Component.literal("Baited charges shake trees."));
        } else {
            player.sendSystemMessage(Component.literal("Baited charges leave trees alone."));
        }
        // The horn mode string is sent as literal text, without translation.
        player.sendSystemMessage(Component.literal(GoatApplesConfig.BAITED_HORN_MODE.get()));
    }
}
