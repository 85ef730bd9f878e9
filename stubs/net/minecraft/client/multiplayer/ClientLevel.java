// Stand-in for Minecraft's client level: only its registries are read.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;

public record ClientLevel(RegistryAccess registryAccess) {
}
