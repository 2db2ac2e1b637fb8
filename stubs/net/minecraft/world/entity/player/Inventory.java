package net.minecraft.world.entity.player;

// Stand-in for Minecraft (the host program, not rebuilt here): a player's inventory (only its owner is called).
public class Inventory {
    public final Player player;

    public Inventory(Player player) {
        this.player = player;
    }
}
