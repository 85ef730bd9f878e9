// Stand-in for Minecraft's AbstractContainerScreen as it stands once the mod's accessor mixin is applied.
package net.minecraft.client.gui.screens.inventory;

import com.obmetra.furnaceeta.mixin.AbstractContainerScreenAccessor;

import net.minecraft.client.gui.screens.Screen;

public abstract class AbstractContainerScreen<T> extends Screen implements AbstractContainerScreenAccessor {
    private final T menu;
    private final int leftPos;
    private final int topPos;
    /**
     * Always 176 here; in the game 176 is only the default, which a screen may change.
     */
    private final int imageWidth = 176;

    protected AbstractContainerScreen(T menu, int leftPos, int topPos) {
        this.menu = menu;
        this.leftPos = leftPos;
        this.topPos = topPos;
    }

    public T getMenu() {
        return menu;
    }

    @Override
    public int furnaceeta$getLeftPos() {
        return leftPos;
    }

    @Override
    public int furnaceeta$getTopPos() {
        return topPos;
    }

    @Override
    public int furnaceeta$getImageWidth() {
        return imageWidth;
    }
}
