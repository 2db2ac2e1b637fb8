/*
 * Converts PpePlayerData to and from NBT through one record codec. Location maps are stored as
 * lists of key/location entries, and player sets as lists of uuid entries, both built by the
 * helpers above the main codec. Every field is optional, so a missing list decodes as empty. The
 * stored schema version decides whether freshly decoded data is marked dirty.
 */
package me.norbedor.mods.ppe_essentials;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;

final class PpePlayerDataCodec {
    private static final int SCHEMA_VERSION = 2;
    /**
     * Accepts versions 0 through SCHEMA_VERSION; a negative or newer version fails decoding with
     * an error instead of being read.
     */
    private static final Codec<Integer> SCHEMA = Codec.INT.validate(version -> version >= 0
            && version <= SCHEMA_VERSION ? DataResult.success(version)
            : DataResult.error(
            () -> "Unsupported PPE player data schema: " + version));

    private static final Codec<Map<UUID, PpeLocation>> PLAYER_LOCATIONS = locations(
            UUIDUtil.LENIENT_CODEC, "uuid");
    private static final Codec<Map<String, PpeLocation>> WARPS = locations(Codec.STRING, "name");
    /**
     * Decoding collects the uuid entries into a HashSet, dropping duplicates; encoding writes them
     * as a list in the set's iteration order.
     */
    private static final Codec<Set<UUID>> PLAYERS = UUIDUtil.LENIENT_CODEC.fieldOf("uuid")
            .codec().listOf()
            .xmap(HashSet::new, List::copyOf);

    /**
     * Encoding always writes the current SCHEMA_VERSION whatever the data holds, while a payload
     * without schemaVersion decodes as 0 and so counts as old.
     */
    static final Codec<PpePlayerData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            SCHEMA.optionalFieldOf("schemaVersion", 0).forGetter(data -> SCHEMA_VERSION),
            PLAYER_LOCATIONS.optionalFieldOf("homes", Map.of()).forGetter(data -> data.homes),
            PLAYER_LOCATIONS.optionalFieldOf("deathBacks", Map.of())
                    .forGetter(data -> data.deathBacks),
            PLAYER_LOCATIONS.optionalFieldOf("teleportBacks", Map.of())
                    .forGetter(data -> data.teleportBacks),
            WARPS.optionalFieldOf("warps", Map.of()).forGetter(data -> data.warps),
            PLAYERS.optionalFieldOf("tpaAuto", Set.of()).forGetter(data -> data.tpaAuto),
            PLAYERS.optionalFieldOf("fly", Set.of()).forGetter(data -> data.fly),
            PLAYERS.optionalFieldOf("god", Set.of()).forGetter(data -> data.god),
            PLAYERS.optionalFieldOf("backNotice", Set.of()).forGetter(data -> data.backNotice),
            PLAYERS.optionalFieldOf("firstJoinNotice", Set.of())
                    .forGetter(data -> data.firstJoinNotice)
    ).apply(instance, (
            version, homes, deathBacks, teleportBacks, warps, tpaAuto, fly, god, backNotice,
            firstJoinNotice) -> {
        // Values are copied into a fresh instance's own collections, because the decoded values
        // may be immutable defaults such as Map.of().
        var data = new PpePlayerData();
        data.homes.putAll(homes);
        data.deathBacks.putAll(deathBacks);
        data.teleportBacks.putAll(teleportBacks);
        data.warps.putAll(warps);
        data.tpaAuto.addAll(tpaAuto);
        data.fly.addAll(fly);
        data.god.addAll(god);
        data.backNotice.addAll(backNotice);
        data.firstJoinNotice.addAll(firstJoinNotice);
        // Data from an older schema is marked dirty so it gets saved in the current one.
        data.setDirty(version < SCHEMA_VERSION);
        return data;
    }));

    private PpePlayerDataCodec() {
    }

    static PpePlayerData decode(Tag payload) {
        // getOrThrow turns any parse error, such as an unsupported schema, into an exception
        // instead of returning partial data.
        return CODEC.parse(NbtOps.INSTANCE, payload).getOrThrow();
    }

    private static <K> Codec<Map<K, PpeLocation>> locations(Codec<K> key, String keyName) {
        // Each map entry becomes an object with the key under keyName and the value under
        // location, for example name and location for warps.
        return Codec.mapPair(key.fieldOf(keyName), PpeLocation.CODEC.fieldOf("location"))
                .codec().listOf()
                .xmap(entries -> {
                    Map<K, PpeLocation> locations = new HashMap<>();
                    // If a key appears twice in the list, the later entry wins because put
                    // overwrites.
                    entries.forEach(entry -> locations.put(entry.getFirst(), entry.getSecond()));
                    return locations;
                }, locations -> locations.entrySet().stream()
                        .map(entry -> Pair.of(entry.getKey(), entry.getValue())).toList());
    }
}
