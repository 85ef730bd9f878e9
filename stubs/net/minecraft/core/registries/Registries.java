// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider;

public final class Registries {
    public static final ResourceKey<Registry<ContextIntProvider>> CONTEXT_INT_PROVIDER =
            new ResourceKey<>("minecraft:context_int_provider");
}
