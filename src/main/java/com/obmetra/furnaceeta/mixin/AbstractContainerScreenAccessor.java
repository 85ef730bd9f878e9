/*
 * Mixin accessor that exposes the container screen's left position, top position and image width,
 * which the furnace panel uses to place itself beside the GUI.
 */
package com.obmetra.furnaceeta.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractContainerScreen.class)
public interface AbstractContainerScreenAccessor {
    @Accessor("leftPos")
    int furnaceeta$getLeftPos();

    @Accessor("topPos")
    int furnaceeta$getTopPos();

    @Accessor("imageWidth")
    int furnaceeta$getImageWidth();
}
