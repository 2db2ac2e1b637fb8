// Stand-in for Minecraft.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.UUID;

public final class UUIDUtil {
  /**
   * This reads and writes only strings; Minecraft's lenient codec also accepts int arrays and
   * writes them.
   */
  public static final Codec<UUID> LENIENT_CODEC = Codec.STRING.xmap(UUID::fromString, UUID::toString);
}
