// Stand-in for Minecraft's Slot: one place in a menu and the stack in it.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public final class Slot {
    private final ItemStack item;

    public Slot(ItemStack item) {
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }
}
