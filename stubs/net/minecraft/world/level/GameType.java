package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

// Stand-in for Minecraft (the host program, not rebuilt here): game modes and the abilities each gives.
public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public void updatePlayerAbilities(Abilities abilities) {
        abilities.mayfly = this == CREATIVE || this == SPECTATOR;
        abilities.flying = this == SPECTATOR || abilities.mayfly && abilities.flying;
    }
}
