package net.minecraft.world.item;

// Stand-in for Minecraft (the host program, not rebuilt here): an item.
public class Item {
    private final String name;

    public Item(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
