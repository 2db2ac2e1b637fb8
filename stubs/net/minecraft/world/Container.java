package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft (the host program, not rebuilt here): a container of item stacks.
public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);
}
