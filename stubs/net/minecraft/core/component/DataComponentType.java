package net.minecraft.core.component;

// Stand-in for Minecraft (the host program, not rebuilt here): the type of an item stack's component.
public final class DataComponentType<T> {
}
