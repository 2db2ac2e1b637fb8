package net.minecraft.world.item;

// Stand-in for Minecraft (the host program, not rebuilt here): the items used here.
public final class Items {
    public static final Item PLAYER_HEAD = new Item("Player Head");
    public static final Item ARROW = new Item("Arrow");
}
