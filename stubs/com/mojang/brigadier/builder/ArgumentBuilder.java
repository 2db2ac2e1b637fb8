// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.ParseResults.Command;
import java.util.*;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
  public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
  public String literal, argument;
  public Command<S> command;
  public Predicate<S> requirement = source -> true;
  /**
   * Always appends: Brigadier's then throws on a redirected builder and merges children that share
   * a name, while this stub has no redirects and keeps duplicates.
   */
  public T then(ArgumentBuilder<S, ?> child) { children.add(child); return (T) this; }
  public T executes(Command<S> command) { this.command = command; return (T) this; }
  public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
}
