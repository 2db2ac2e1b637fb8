package net.minecraft.network.chat;

// Stand-in for Minecraft (the host program, not rebuilt here): chat text.
public interface Component {
    String getString();

    static Component literal(String text) {
        return () -> text;
    }
}
