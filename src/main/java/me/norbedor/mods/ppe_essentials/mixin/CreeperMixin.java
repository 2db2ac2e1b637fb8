package me.norbedor.mods.ppe_essentials.mixin;

import me.norbedor.mods.ppe_essentials.PpeMobGriefing;

import net.minecraft.class_1548;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Group;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1548.class)
public class CreeperMixin {
    // Two alternative explosion call targets; the group requires at least one of them to apply.
    @ModifyArg(
        method = "method_7006",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_1937;explode(Lnet/minecraft/class_1297;DDDFLnet/minecraft/class_1937$class_7867;)Lnet/minecraft/class_1927;"
        ),
        index = 5, require = 0
    )
    @Group(name = "ppeEssentials$preventCreeperBlockDamage", min = 1)
    private class_1937.class_7867 ppeEssentials$preventBlockDamage(class_1937.class_7867 interaction) {
        return ppeEssentials$blockDamageInteraction(interaction);
    }

    /**
     * The second target has a class_3218 owner and a void return. Both handlers must give the same
     * result.
     */
    @ModifyArg(
        method = "method_7006",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_3218;method_8437(Lnet/minecraft/class_1297;DDDFLnet/minecraft/class_1937$class_7867;)V"
        ),
        index = 5, require = 0
    )
    @Group(name = "ppeEssentials$preventCreeperBlockDamage", min = 1)
    private class_1937.class_7867 ppeEssentials$preventBlockDamageModern(class_1937.class_7867 interaction) {
        return ppeEssentials$blockDamageInteraction(interaction);
    }

    /**
     * Either returns field_40888, which replaces the sixth argument, or passes the original
     * through. Index 5 counts from zero: entity 0, three doubles 1 to 3, float 4, interaction 5.
     */
    private class_1937.class_7867 ppeEssentials$blockDamageInteraction(class_1937.class_7867 interaction) {
        // The double cast is needed because the mixin class does not extend class_1548 at compile
        // time.
        return PpeMobGriefing.shouldPreventBlockGriefing((class_1548) (Object) this)
            ? class_1937.class_7867.field_40888
            : interaction;
    }
}
