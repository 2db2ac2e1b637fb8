// Stand-in for Minecraft. Tags are Java-serialized; numbers and strings are one value tag, lists another.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.List;

public interface Tag extends Serializable {
    record Value(Object value) implements Tag {}
    record Many(List<Tag> items) implements Tag {}
}
