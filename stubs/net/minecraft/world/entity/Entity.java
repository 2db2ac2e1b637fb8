// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class Entity {
  protected UUID uuid = UUID.randomUUID();
  private final EntityType type;
  private final Random random = new Random();
  private Level level;
  private double x, y, z;
  private float yRot, xRot;
  protected Entity(EntityType type) { this.type = type; }
  public EntityType getType() { return type; }
  public Level level() { return level; }
  public UUID getUUID() { return uuid; }
  public Random getRandom() { return random; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public float getYRot() { return yRot; }
  public float getXRot() { return xRot; }

  /**
   * This only moves the entity; Minecraft's teleportTo also takes relative flags and returns
   * whether it worked.
   */
  public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
    this.level = level;
    this.x = x;
    this.y = y;
    this.z = z;
    this.yRot = yRot;
    this.xRot = xRot;
  }
}
