package net.minecraft.nbt;

import java.io.Serializable;
import java.util.List;

// Stand-in for Minecraft (the host program, not rebuilt here): NBT tags; numbers and strings are one value tag, lists another.
public interface Tag extends Serializable {
    record Value(Object value) implements Tag {
    }

    record Many(List<Tag> items) implements Tag {
    }
}
