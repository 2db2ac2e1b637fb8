package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft (the host program, not rebuilt here): a container held in memory.
public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public int getContainerSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
    }
}
