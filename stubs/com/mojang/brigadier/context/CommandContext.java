// Stand-in for Mojang's Brigadier: CommandContext.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
    public <V> V getArgument(String name, Class<V> clazz) {
        Object v = arguments.get(name);
        if (!clazz.isInstance(v)) throw new IllegalArgumentException("No argument " + name);
        return clazz.cast(v);
    }
}
