// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public final class Event<T> extends ArrayList<T> {
  public void register(T listener) { add(listener); }
}
