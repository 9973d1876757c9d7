// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

public class ResourceLocation {
    public final String domain, path;

    /**
     * Keeps case as given; the game lowercases both parts, so "Stone" and "stone" differ here.
     */
    public ResourceLocation(String domain, String path) { this.domain = domain; this.path = path; }

    public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() { return domain + ":" + path; }
}
