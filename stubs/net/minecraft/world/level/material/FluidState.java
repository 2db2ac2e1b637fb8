package net.minecraft.world.level.material;

// Stand-in for Minecraft (the host program, not rebuilt here): the fluid in a block.
public record FluidState(boolean liquid) {
    public boolean isEmpty() {
        return !liquid;
    }
}
