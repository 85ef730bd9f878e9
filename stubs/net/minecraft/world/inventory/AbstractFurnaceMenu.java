// Stand-in for Minecraft's AbstractFurnaceMenu as it stands once the mod's accessor mixin is applied.
package net.minecraft.world.inventory;

import com.obmetra.furnaceeta.mixin.AbstractFurnaceMenuAccessor;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public abstract class AbstractFurnaceMenu implements AbstractFurnaceMenuAccessor {
    private final List<Slot> slots;
    private final ContainerData data;

    /** Slot 0 holds the input and slot 1 the fuel; data 0 is the burn ticks left. */
    protected AbstractFurnaceMenu(ItemStack input, ItemStack fuel, ContainerData data) {
        // This menu has no result slot 2, unlike the game's.
        this.slots = List.of(new Slot(input), new Slot(fuel));
        this.data = data;
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    public boolean isLit() {
        return data.get(0) > 0;
    }

    @Override
    public ContainerData furnaceeta$getData() {
        return data;
    }
}
