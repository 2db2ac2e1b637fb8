// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.resources.Identifier;

public enum EntityType {
  PLAYER, CREEPER, ENDERMAN, RAVAGER;
  /**
   * Derives the id from the constant's lowercased name instead of a registry lookup; only these
   * four types exist.
   */
  public static Identifier getKey(EntityType type) { return Identifier.withDefaultNamespace(type.name().toLowerCase()); }
}
