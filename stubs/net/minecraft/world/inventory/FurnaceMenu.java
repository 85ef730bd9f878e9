// Stand-in for Minecraft's FurnaceMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public final class FurnaceMenu extends AbstractFurnaceMenu {
    /**
     * Takes stacks and data directly; the game's constructor takes a container id and player
     * inventory.
     */
    public FurnaceMenu(ItemStack input, ItemStack fuel, ContainerData data) {
        super(input, fuel, data);
    }
}
