// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.ParseResults.CommandContext;
import java.util.*;

public class CommandDispatcher<S> {
  private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
  public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

  public ParseResults<S> parse(String command, S source) {
    Map<String, Object> arguments = new HashMap<>();
    ArgumentBuilder<S, ?> node = root;
    for (String word : command.split(" ", -1)) {
      node = node == null ? null : node.children.stream().filter(child -> child.requirement.test(source) && (word.equals(child.literal) || child.argument != null && !word.isEmpty()))
          .min(Comparator.comparing(child -> child.literal == null)).orElse(null);
      if (node != null && node.argument != null) arguments.put(node.argument, word);
    }
    return new ParseResults<>(new CommandContext<>(source, arguments), node == null ? null : node.command);
  }

  public int execute(ParseResults<S> parse) {
    // This stub throws IllegalArgumentException where Brigadier throws the checked
    // CommandSyntaxException.
    if (parse.command() == null) throw new IllegalArgumentException("Unknown or incomplete command");
    return parse.command().run(parse.getContext());
  }
}
