// Stand-in for Minecraft 1.20.1, not the real game: the key of a registered thing, such as a dimension.
package net.minecraft.resources;

public class ResourceKey<T> {

    private final String location;

    public ResourceKey(String location) { this.location = location; }

    @Override
    public String toString() { return "ResourceKey[" + location + "]"; }
}
