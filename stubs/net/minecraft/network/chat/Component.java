// Stand-in for Minecraft.
package net.minecraft.network.chat;

public interface Component {
  String getString();
  /**
   * Gives only the text, where Minecraft returns a styleable MutableComponent.
   */
  static Component literal(String text) { return () -> text; }
}
