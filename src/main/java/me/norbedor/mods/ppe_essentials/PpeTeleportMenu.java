package me.norbedor.mods.ppe_essentials;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;

final class PpeTeleportMenu extends PpeTeleportMenuBase {
    PpeTeleportMenu(int containerId, Inventory inventory, PpeTeleportMenuContent content) {
        super(containerId, inventory, content);
    }

    /**
     * Only the PICKUP click type counts as a selection. The button number is ignored.
     */
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        handleClick(slotId, clickType == ClickType.PICKUP, player);
    }
}
