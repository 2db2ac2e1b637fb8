/*
 * Hooks command execution so that, while the repeat command is enabled in config, each command run
 * by a player who holds its permission is passed to PpeCommands to be remembered.
 */
package me.norbedor.mods.ppe_essentials.mixin;

import com.mojang.brigadier.ParseResults;

import me.norbedor.mods.ppe_essentials.PpeCommands;
import me.norbedor.mods.ppe_essentials.PpeCompat;
import me.norbedor.mods.ppe_essentials.PpeConfig;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Commands.class)
public class CommandsMixin {
    /**
     * Running at HEAD records the command before it executes, so it is remembered even if it later
     * fails.
     */
    @Inject(method = "performCommand", at = @At("HEAD"))
    private void ppeEssentials$rememberCommand(ParseResults<CommandSourceStack> parseResults, String command, CallbackInfo callback) {
        // Sources without an entity, or with a non-player one, fail the instanceof check below and
        // are skipped.
        CommandSourceStack source = parseResults.getContext().getSource();
        if (!PpeConfig.commandEnabled("repeat")) {
            return;
        }
        // Only players who hold the repeat permission get their command remembered.
        if (source.getEntity() instanceof ServerPlayer player && PpeCompat.hasPermission(player, PpeConfig.commandPermission("repeat"))) {
            PpeCommands.rememberCommand(player, command);
        }
    }
}
