// Stand-in for Minecraft's ItemStack: a name, a count and components.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;

public final class ItemStack {
    private final Component hoverName;
    private final int count;
    private final Map<DataComponentType<?>, Object> components;

    public ItemStack(Component hoverName, int count, Map<DataComponentType<?>, Object> components) {
        this.hoverName = hoverName;
        this.count = count;
        this.components = components;
    }

    /**
     * Empty only by count here; the game also counts an air stack as empty.
     */
    public boolean isEmpty() {
        return count <= 0;
    }

    public int getCount() {
        return count;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    public Component getHoverName() {
        return hoverName;
    }
}
