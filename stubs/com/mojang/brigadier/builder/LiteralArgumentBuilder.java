// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
  private LiteralArgumentBuilder(String name) { literal = name; }
  /**
   * Only sets the inherited public field; Brigadier keeps the literal behind getLiteral() and adds
   * a build() step.
   */
  public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
}
