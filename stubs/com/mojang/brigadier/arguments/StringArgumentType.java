// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.ParseResults.CommandContext;

public final class StringArgumentType {
  public static StringArgumentType word() { return new StringArgumentType(); }
  /**
   * An absent name gives null here; Brigadier throws.
   */
  public static String getString(CommandContext<?> context, String name) { return (String) context.arguments().get(name); }
}
