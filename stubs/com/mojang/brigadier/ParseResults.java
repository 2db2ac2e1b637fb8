// Stand-in for Brigadier.
package com.mojang.brigadier;

import java.util.Map;

/**
 * Unlike Brigadier, where Command and CommandContext are separate top-level types, this record
 * nests both and carries the command itself.
 */
public record ParseResults<S>(CommandContext<S> getContext, Command<S> command) {
  public record CommandContext<S>(S getSource, Map<String, Object> arguments) {}
  public interface Command<S> { int run(CommandContext<S> context); }
}
