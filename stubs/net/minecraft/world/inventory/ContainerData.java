// Stand-in for Minecraft's ContainerData: the values a menu syncs, read by index.
package net.minecraft.world.inventory;

@FunctionalInterface
public interface ContainerData {
    int get(int index);
}
