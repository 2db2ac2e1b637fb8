package net.minecraft.world.inventory;

// Stand-in for Minecraft (the host program, not rebuilt here): click types (the one called).
public enum ClickType {
    PICKUP
}
