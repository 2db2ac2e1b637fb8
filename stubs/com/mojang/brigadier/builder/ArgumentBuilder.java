// Stand-in for Brigadier. The builders are also the command tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.*;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = source -> true;
    public T then(ArgumentBuilder<S, ?> child) { children.add(child); return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
    public Command<S> getCommand() { return command; }
    abstract boolean accepts(String token, Map<String, Object> args);

    // The visible child taking the token, literals first; null if none.
    public ArgumentBuilder<S, ?> child(String token, S source, Map<String, Object> args) {
        for (int pass = 0; pass < 2; pass++) {
            for (ArgumentBuilder<S, ?> child : children) {
                if (child instanceof LiteralArgumentBuilder == (pass == 0) && child.requirement.test(source) && child.accepts(token, args)) return child;
            }
        }
        return null;
    }
}
