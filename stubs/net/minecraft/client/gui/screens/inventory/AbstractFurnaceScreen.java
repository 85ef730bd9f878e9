// Stand-in for Minecraft's AbstractFurnaceScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractFurnaceMenu;

public abstract class AbstractFurnaceScreen<T extends AbstractFurnaceMenu> extends AbstractContainerScreen<T> {
    /**
     * Positions are passed in here; the game works them out in init from the window size.
     */
    protected AbstractFurnaceScreen(T menu, int leftPos, int topPos) {
        super(menu, leftPos, topPos);
    }
}
