// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

/**
 * Declares only the indirect source; Minecraft's Explosion also exposes center, radius and level.
 */
public interface Explosion {
  Entity getIndirectSourceEntity();
}
