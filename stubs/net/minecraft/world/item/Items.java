// Stand-in for Minecraft.
package net.minecraft.world.item;

public final class Items {
  public static final Item PLAYER_HEAD = new Item("Player Head");
  /**
   * Holds only a display name; Minecraft's Item is a full class.
   */
  public record Item(String name) {}
}
