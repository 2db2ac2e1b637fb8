// Stand-in for Mojang's Brigadier: CommandDispatcher (space-separated tokens).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public ParseResults<S> parse(String command, S source) {
        Map<String, Object> args = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        for (String token : command.split(" ", -1)) if (node != null) node = node.child(token, source, args);
        return new ParseResults<>(new CommandContextBuilder<>(new CommandContext<>(source, args), node == null ? null : node.getCommand()));
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        CommandContextBuilder<S> c = parse.getContext();
        if (c.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return c.getCommand().run(c.build());
    }
}
