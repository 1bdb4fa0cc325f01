// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

public class ResourceLocation {
    private final String id;

    /**
     * Keeps letter case as given; the game lowercases both parts.
     */
    public ResourceLocation(String namespace, String path) { id = namespace + ":" + path; }
    public ResourceLocation(String id) { this.id = id.contains(":") ? id : "minecraft:" + id; }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && o.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public String toString() { return id; }
}
