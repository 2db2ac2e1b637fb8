package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft (the host program, not rebuilt here): a ravager.
public class Ravager extends Entity {
    public Ravager(Level level) {
        super(EntityType.RAVAGER, level);
    }
}
