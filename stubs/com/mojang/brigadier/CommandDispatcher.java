// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) { commands.put(command.literal, command); }

    public int execute(String input, S source) {
        // Matches the whole input as one literal, whereas Brigadier parses nodes and arguments.
        LiteralArgumentBuilder<S> command = commands.get(input);
        if (command == null || command.command == null || !command.requirement.test(source)) {
            throw new IllegalArgumentException("Unknown command: " + input);
        }
        return command.command.applyAsInt(new CommandContext<>(source));
    }
}
