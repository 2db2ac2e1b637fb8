// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.nio.file.*;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SavedDataStorage {
  private final Path dataFolder;
  private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();
  public SavedDataStorage(Path dataFolder) { this.dataFolder = dataFolder; }
  public <T extends SavedData> void set(SavedDataType<T> type, T data) { cache.put(type, data); }
  private Path file(SavedDataType<?> type) { return dataFolder.resolve(type.id().namespace()).resolve(type.id().path() + ".dat"); }

  public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
    // A missing file gives a fresh instance that is cached; a read or decode failure throws out of
    // this call and caches nothing, whereas Minecraft logs the error and falls back to a new
    // instance.
    return (T) cache.computeIfAbsent(type, key -> Files.notExists(file(type)) ? type.constructor().get()
        : type.codec().parse(NbtOps.INSTANCE, NbtIo.readCompressed(file(type), NbtAccounter.unlimitedHeap()).get("data")).getOrThrow());
  }

  public void saveAndJoin() {
    // Writes synchronously on the calling thread, one file per dirty entry, whereas Minecraft
    // queues the writes in the background and then waits for them; clean entries are skipped.
    cache.forEach((type, data) -> {
      if (data.isDirty()) {
        // The file holds only the data tag; Minecraft also stamps the current data version beside
        // it.
        CompoundTag file = new CompoundTag();
        file.put("data", (Tag) ((Codec) type.codec()).encodeStart(NbtOps.INSTANCE, data).getOrThrow());
        NbtIo.writeCompressed(file, file(type));
        // Cleared only after a successful write, so a failing encode or write leaves the entry
        // dirty.
        data.setDirty(false);
      }
    });
  }
}
