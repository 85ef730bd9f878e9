// Stand-in for Minecraft's quotient context int provider: left divided by right.
package net.minecraft.world.level.storage.loot.providers.number.ints;

import net.minecraft.core.Holder;

public record Quotient(Holder<ContextIntProvider> left, Holder<ContextIntProvider> right) implements ContextIntProvider {
}
