// Stand-in for Minecraft's conditional context int provider: onTrue where the condition holds.
package net.minecraft.world.level.storage.loot.providers.number.ints;

import net.minecraft.core.Holder;

public record ConditionalValue(
        Holder<?> condition,
        Holder<ContextIntProvider> onTrue,
        Holder<ContextIntProvider> onFalse
) implements ContextIntProvider {
}
