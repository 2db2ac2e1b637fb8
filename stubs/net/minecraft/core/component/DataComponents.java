// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;

public final class DataComponents {
  public static final Type<Component> CUSTOM_NAME = new Type<>();
  /**
   * An empty marker, unlike Minecraft's DataComponentType, which carries a codec.
   */
  public static final class Type<T> {}
}
