// Stand-in for Minecraft's ResourceKey; its identifier is written "namespace:path".
package net.minecraft.resources;

public record ResourceKey<T>(String identifier) {
}
