package net.minecraft.nbt;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// Stand-in for Minecraft (the host program, not rebuilt here): compressed tag files, kept here as gzipped serialized tags.
public final class NbtIo {
    public static CompoundTag readCompressed(Path path, NbtAccounter accounter) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(Files.newInputStream(path)))) {
            return (CompoundTag) in.readObject();
        } catch (ClassNotFoundException | ClassCastException exception) {
            throw new IOException("Not a compound tag file: " + path, exception);
        }
    }

    public static void writeCompressed(CompoundTag tag, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(Files.newOutputStream(path)))) {
            out.writeObject(tag);
        }
    }
}
