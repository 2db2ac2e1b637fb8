// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

@SuppressWarnings("unchecked")
public class CompoundTag implements Tag {
  final Map<String, Object> tags;
  public CompoundTag() { this(new HashMap<>()); }
  CompoundTag(Map<String, Object> tags) { this.tags = tags; }
  /**
   * Each call builds a fresh wrapper around the stored plain value, whereas Minecraft returns the
   * stored Tag; a nested compound still shares its map.
   */
  public Tag get(String key) { return NbtOps.INSTANCE.fromPlain(tags.get(key)); }
  public void put(String key, Tag tag) { tags.put(key, NbtOps.INSTANCE.toPlain(tag)); }
}
