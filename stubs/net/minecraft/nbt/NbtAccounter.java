package net.minecraft.nbt;

// Stand-in for Minecraft (the host program, not rebuilt here): the read-size limit; the unlimited one checks nothing.
public final class NbtAccounter {
    public static NbtAccounter unlimitedHeap() {
        return new NbtAccounter();
    }
}
