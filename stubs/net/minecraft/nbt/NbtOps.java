// Stand-in for Minecraft.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;
import java.util.*;

@SuppressWarnings("unchecked")
public final class NbtOps implements Codec.DynamicOps<Tag> {
  public static final NbtOps INSTANCE = new NbtOps();
  /**
   * Maps become compounds sharing that same map, null stays null, and anything else, lists
   * included, is boxed as Tag.Value; Minecraft's NbtOps has no such plain-value bridge.
   */
  public Tag fromPlain(Object value) { return value instanceof Map ? new CompoundTag((Map<String, Object>) value) : value == null ? null : new Tag.Value(value); }
  public Object toPlain(Tag tag) { return tag instanceof CompoundTag compound ? compound.tags : ((Tag.Value) tag).value(); }
}
