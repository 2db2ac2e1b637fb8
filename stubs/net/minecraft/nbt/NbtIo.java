// Stand-in for Minecraft. Files hold gzipped, Java-serialized tags.
package net.minecraft.nbt;

import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

public final class NbtIo {
  public static CompoundTag readCompressed(Path path, NbtAccounter accounter) {
    try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(Files.newInputStream(path)))) {
      return (CompoundTag) in.readObject();
    } catch (IOException | ReflectiveOperationException e) {
      // Failures are wrapped as unchecked here; Minecraft's readCompressed throws IOException.
      throw new IllegalStateException(e);
    }
  }

  public static void writeCompressed(CompoundTag tag, Path path) {
    try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(Files.newOutputStream(Files.createDirectories(path.getParent()).resolve(path.getFileName()))))) {
      out.writeObject(tag);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
