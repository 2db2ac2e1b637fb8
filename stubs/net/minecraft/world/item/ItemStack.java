// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null);
  private final Items.Item item;
  private Component customName;
  public ItemStack(Items.Item item) { this.item = item; }
  public boolean isEmpty() { return item == null; }
  /**
   * The component type is ignored; this always sets the custom name.
   */
  public void set(DataComponents.Type<Component> type, Component value) { customName = value; }
  public Component getHoverName() { return customName != null ? customName : Component.literal(item.name()); }
}
