// Stand-in for Minecraft's Registry: the entries put under their keys.
package net.minecraft.core;

import java.util.Map;

import net.minecraft.resources.ResourceKey;

public record Registry<T>(Map<ResourceKey<T>, T> entries) {
    public T getValue(ResourceKey<T> key) {
        return entries.get(key);
    }
}
