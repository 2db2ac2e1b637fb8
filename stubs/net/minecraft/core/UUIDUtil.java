package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.UUID;

// Stand-in for Minecraft (the host program, not rebuilt here): UUID codecs; this one reads and writes the text form.
public final class UUIDUtil {
    public static final Codec<UUID> LENIENT_CODEC = Codec.STRING.xmap(UUID::fromString, UUID::toString);
}
