// Stand-in for Mojang's Brigadier: ArgumentBuilder (also serves as the tree node).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.*;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = s -> true;

    public T then(ArgumentBuilder<S, ?> child) { children.add(child); return (T) this; }
    public T executes(Command<S> c) { command = c; return (T) this; }
    public T requires(Predicate<S> r) { requirement = r; return (T) this; }
    public Command<S> getCommand() { return command; }
    abstract boolean accepts(String token, Map<String, Object> args);

    // Visible child taking the token, literals first; null if none.
    public ArgumentBuilder<S, ?> child(String token, S source, Map<String, Object> args) {
        for (int pass = 0; pass < 2; pass++)
            for (ArgumentBuilder<S, ?> c : children)
                if (c instanceof LiteralArgumentBuilder == (pass == 0) && c.requirement.test(source) && c.accepts(token, args)) return c;
        return null;
    }
}
