package me.norbedor.mods.ppe_essentials;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

/**
 * Saved position with its dimension key and rotation; coordinates are doubles and rotations are
 * floats.
 */
public record PpeLocation(class_5321<class_1937> level, double x, double y, double z,
                          float yRot, float xRot) {
    /**
     * These field names are the saved keys, and none is optional, so renaming one makes existing
     * saves fail to decode.
     */
    static final Codec<PpeLocation> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_1937.field_25178.fieldOf("level").forGetter(PpeLocation::level),
            Codec.DOUBLE.fieldOf("x").forGetter(PpeLocation::x),
            Codec.DOUBLE.fieldOf("y").forGetter(PpeLocation::y),
            Codec.DOUBLE.fieldOf("z").forGetter(PpeLocation::z),
            Codec.FLOAT.fieldOf("yRot").forGetter(PpeLocation::yRot),
            Codec.FLOAT.fieldOf("xRot").forGetter(PpeLocation::xRot)
    ).apply(instance, PpeLocation::new));

    public static PpeLocation of(class_3222 player) {
        return new PpeLocation(
                PpeCompat.level(player).method_27983(),
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                player.method_36454(),
                player.method_36455()
        );
    }

    /**
     * Empty when the server returns no level for the stored key.
     */
    public Optional<class_3218> resolve(MinecraftServer server) {
        return Optional.ofNullable(server.method_3847(level));
    }
}
