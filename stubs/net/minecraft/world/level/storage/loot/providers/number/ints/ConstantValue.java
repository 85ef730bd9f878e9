// Stand-in for Minecraft's constant context int provider.
package net.minecraft.world.level.storage.loot.providers.number.ints;

public record ConstantValue(int value) implements ContextIntProvider {
}
