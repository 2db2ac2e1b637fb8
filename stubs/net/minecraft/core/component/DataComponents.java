package net.minecraft.core.component;

import net.minecraft.network.chat.Component;

// Stand-in for Minecraft (the host program, not rebuilt here): the item components called.
public final class DataComponents {
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>();
}
