package net.minecraft.world.level.saveddata;

// Stand-in for Minecraft (the host program, not rebuilt here): data saved with the world when dirty.
public abstract class SavedData {
    private boolean dirty;

    public void setDirty() {
        setDirty(true);
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isDirty() {
        return dirty;
    }
}
