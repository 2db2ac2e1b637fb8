// Stand-in for Mojang's Brigadier: CommandContextBuilder (parse outcome).
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;

public record CommandContextBuilder<S>(CommandContext<S> build, Command<S> getCommand) {
    public S getSource() { return build.getSource(); }
}
