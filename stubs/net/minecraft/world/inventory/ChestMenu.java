package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

// Stand-in for Minecraft (the host program, not rebuilt here): a chest menu; sending its state prints the filled slots.
public abstract class ChestMenu extends AbstractContainerMenu {
    private final Inventory inventory;
    private final Container container;

    public ChestMenu(MenuType<?> menuType, int containerId, Inventory inventory, Container container, int rows) {
        super(menuType, containerId);
        this.inventory = inventory;
        this.container = container;
    }

    @Override
    public void broadcastFullState() {
        StringBuilder line = new StringBuilder(inventory.player.getScoreboardName() + " sees");
        for (int slot = 0; slot < container.getContainerSize(); slot++) {
            if (!container.getItem(slot).isEmpty()) {
                line.append(' ').append(slot).append('=').append(container.getItem(slot).getHoverName().getString());
            }
        }
        System.out.println(line);
    }
}
