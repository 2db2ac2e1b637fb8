// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;
import java.util.Map;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private RequiredArgumentBuilder(String name) { this.name = name; }
    public static <S> RequiredArgumentBuilder<S, String> argument(String name, StringArgumentType type) { return new RequiredArgumentBuilder<>(name); }
    boolean accepts(String token, Map<String, Object> args) { return !token.isEmpty() && args.put(name, token) == null; }
}
