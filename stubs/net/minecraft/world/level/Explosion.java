package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

// Stand-in for Minecraft (the host program, not rebuilt here): an explosion.
public interface Explosion {
    Entity getIndirectSourceEntity();
}
