package net.minecraft.world.inventory;

// Stand-in for Minecraft (the host program, not rebuilt here): a menu slot.
public class Slot {
}
