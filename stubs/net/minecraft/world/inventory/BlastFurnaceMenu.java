// Stand-in for Minecraft's BlastFurnaceMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public final class BlastFurnaceMenu extends AbstractFurnaceMenu {
    /**
     * Takes stacks and data directly; the game's constructor takes a container id and player
     * inventory.
     */
    public BlastFurnaceMenu(ItemStack input, ItemStack fuel, ContainerData data) {
        super(input, fuel, data);
    }
}
