/*
 * Mixin accessor that reads the source and silent fields of CommandSourceStack through
 * ppe$-prefixed getters.
 */
package me.norbedor.mods.ppe_essentials.mixin;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(CommandSourceStack.class)
public interface CommandSourceStackAccessor {
    @Accessor("source")
    CommandSource ppe$getSender();

    @Accessor("silent")
    boolean ppe$isSilent();
}
