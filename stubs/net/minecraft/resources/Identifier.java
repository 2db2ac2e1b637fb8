// Stand-in for Minecraft.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
  /**
   * There is no character check here; Minecraft rejects invalid namespaces and paths.
   */
  public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
  public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
  public String toString() { return namespace + ":" + path; }
}
