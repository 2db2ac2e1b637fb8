// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Ravager extends Entity {
  public Ravager(Level level) { super(EntityType.RAVAGER, level); }
}
