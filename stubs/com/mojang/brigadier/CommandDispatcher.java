// Stand-in for Brigadier. Tokens are split on spaces.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public ParseResults<S> parse(String command, S source) {
        Map<String, Object> args = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        for (String token : command.split(" ", -1)) if (node != null) node = node.child(token, source, args);
        return new ParseResults<>(new CommandContext<>(source, args), node == null ? null : node.getCommand());
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.command() == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return parse.command().run(parse.getContext());
    }
}
