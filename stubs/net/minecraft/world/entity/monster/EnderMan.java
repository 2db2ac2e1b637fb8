// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class EnderMan extends Entity {
  public EnderMan(Level level) { super(EntityType.ENDERMAN, level); }
}
