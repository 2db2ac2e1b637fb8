package me.norbedor.mods.ppe_essentials;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;

final class PpeTeleportMenu extends PpeTeleportMenuBase {
    PpeTeleportMenu(int containerId, class_1661 inventory, PpeTeleportMenuContent content) {
        super(containerId, inventory, content);
    }

    /**
     * Only the field_7790 click type counts as a selection. The button number is ignored.
     */
    public void method_7593(int slotId, int button, class_1713 input, class_1657 player) {
        handleClick(slotId, input == class_1713.field_7790, player);
    }
}
