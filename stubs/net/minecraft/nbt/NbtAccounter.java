// Stand-in for Minecraft. The unlimited accounter checks nothing.
package net.minecraft.nbt;

public final class NbtAccounter {
    public static NbtAccounter unlimitedHeap() { return new NbtAccounter(); }
}
