/*
 * Mixin accessor that exposes the furnace menu's synced data array, from which the panel reads
 * burn time and cooking progress.
 */
package com.obmetra.furnaceeta.mixin;

import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.ContainerData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractFurnaceMenu.class)
public interface AbstractFurnaceMenuAccessor {
    @Accessor("data")
    ContainerData furnaceeta$getData();
}
