// Stand-in for Minecraft's ResolvableInt: a constant or a registry key.
package net.minecraft.world.level.storage.loot.providers.number.ints;

import net.minecraft.resources.ResourceKey;

public interface ResolvableInt {
    record Constant(int value) implements ResolvableInt {
    }

    record Reference(ResourceKey<ContextIntProvider> key) implements ResolvableInt {
    }
}
