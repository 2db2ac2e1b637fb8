// Stand-in for Minecraft. Numbers, strings and lists are value tags; files hold them Java-serialized.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
    record Value(Object value) implements Tag {}
}
