package net.minecraft.world.inventory;

// Stand-in for Minecraft (the host program, not rebuilt here): menu types.
public final class MenuType<T> {
    public static final MenuType<ChestMenu> GENERIC_9x6 = new MenuType<>();
}
