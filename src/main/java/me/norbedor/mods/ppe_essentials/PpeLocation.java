/*
 * Immutable snapshot of a player's dimension, position and rotation that CODEC can serialize. of
 * captures a player's current state. resolve finds that dimension again on a given server, and the
 * dimension may be absent there.
 */
package me.norbedor.mods.ppe_essentials;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.world.level.Level;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;

public record PpeLocation(ResourceKey<Level> level, double x, double y, double z,
                          float yRot, float xRot) {
    /**
     * The field names are the stored keys, so renaming one makes previously saved locations fail
     * to decode under this codec.
     */
    static final Codec<PpeLocation> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Level.RESOURCE_KEY_CODEC.fieldOf("level").forGetter(PpeLocation::level),
            Codec.DOUBLE.fieldOf("x").forGetter(PpeLocation::x),
            Codec.DOUBLE.fieldOf("y").forGetter(PpeLocation::y),
            Codec.DOUBLE.fieldOf("z").forGetter(PpeLocation::z),
            Codec.FLOAT.fieldOf("yRot").forGetter(PpeLocation::yRot),
            Codec.FLOAT.fieldOf("xRot").forGetter(PpeLocation::xRot)
    ).apply(instance, PpeLocation::new));

    /**
     * Takes the dimension key from the player's level and the rotation as yaw then pitch, matching
     * the record's field order.
     */
    public static PpeLocation of(ServerPlayer player) {
        return new PpeLocation(
                PpeCompat.level(player).dimension(),
                player.getX(),
                player.getY(),
                player.getZ(),
                player.getYRot(),
                player.getXRot()
        );
    }

    /**
     * Empty when server.getLevel returns null for the stored key, such as a dimension this server
     * does not have loaded.
     */
    public Optional<ServerLevel> resolve(MinecraftServer server) {
        return Optional.ofNullable(server.getLevel(level));
    }
}
