package me.norbedor.mods.ppe_essentials.mixin;

import com.mojang.brigadier.ParseResults;

import me.norbedor.mods.ppe_essentials.PpeCommands;
import me.norbedor.mods.ppe_essentials.PpeCompat;
import me.norbedor.mods.ppe_essentials.PpeConfig;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2170.class)
public class CommandsMixin {
    /**
     * Injected at HEAD, so the command is stored before it runs and whether it succeeds has no
     * effect.
     */
    @Inject(method = "method_9249", at = @At("HEAD"))
    private void ppeEssentials$rememberCommand(ParseResults<class_2168> parseResults, String command, CallbackInfo callback) {
        class_2168 source = parseResults.getContext().getSource();
        if (!PpeConfig.commandEnabled("repeat")) {
            return;
        }
        // The Object cast lets the pattern match compile against the source's declared type. Only
        // players who hold the repeat permission get their command remembered.
        if ((Object) source.method_9228() instanceof class_3222 player && PpeCompat.hasPermission(player, PpeConfig.commandPermission("repeat"))) {
            PpeCommands.rememberCommand(player, command);
        }
    }
}
