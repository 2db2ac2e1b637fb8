// Stand-in for Minecraft. Files are gzipped, Java-serialized tags.
package net.minecraft.nbt;

import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

public final class NbtIo {
    public static CompoundTag readCompressed(Path path, NbtAccounter accounter) {
        try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(Files.newInputStream(path)))) {
            return (CompoundTag) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new UncheckedIOException(new IOException("Not a compound tag file: " + path, e));
        }
    }

    public static void writeCompressed(CompoundTag tag, Path path) {
        try {
            Files.createDirectories(path.getParent());
            try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(Files.newOutputStream(path)))) {
                out.writeObject(tag);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
