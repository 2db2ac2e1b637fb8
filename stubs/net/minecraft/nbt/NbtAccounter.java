// Stand-in for Minecraft.
package net.minecraft.nbt;

public final class NbtAccounter {
  /**
   * Counts nothing; Minecraft's accounter tracks bytes read against a quota.
   */
  public static NbtAccounter unlimitedHeap() { return new NbtAccounter(); }
}
