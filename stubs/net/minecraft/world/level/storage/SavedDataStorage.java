package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

// Stand-in for Minecraft (the host program, not rebuilt here): saved data, kept as <data>/<namespace>/<path>.dat holding {data: payload}.
public class SavedDataStorage {
    private final Path dataFolder;
    private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();

    public SavedDataStorage(Path dataFolder) {
        this.dataFolder = dataFolder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
        return (T) cache.computeIfAbsent(type, ignored -> {
            Path file = file(type);
            if (Files.notExists(file)) {
                return type.constructor().get();
            }
            try {
                return type.codec().parse(NbtOps.INSTANCE, NbtIo.readCompressed(file, NbtAccounter.unlimitedHeap()).get("data")).getOrThrow();
            } catch (IOException exception) {
                throw new UncheckedIOException(exception);
            }
        });
    }

    public <T extends SavedData> void set(SavedDataType<T> type, T data) {
        cache.put(type, data);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void saveAndJoin() {
        cache.forEach((type, data) -> {
            if (data.isDirty()) {
                CompoundTag file = new CompoundTag();
                file.put("data", (Tag) ((Codec) type.codec()).encodeStart(NbtOps.INSTANCE, data).getOrThrow());
                try {
                    NbtIo.writeCompressed(file, file(type));
                } catch (IOException exception) {
                    throw new UncheckedIOException(exception);
                }
                data.setDirty(false);
            }
        });
    }

    private Path file(SavedDataType<?> type) {
        return dataFolder.resolve(type.id().namespace()).resolve(type.id().path() + ".dat");
    }
}
