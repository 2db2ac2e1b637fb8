// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
  /**
   * One generic value tag, where Minecraft has a typed class per NBT kind.
   */
  record Value(Object value) implements Tag {}
}
