// Does the host's part: starts the mod on the client as the game does, opens a furnace screen and
// renders one frame of it.
package example;

import com.obmetra.furnaceeta.FurnaceEta;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CookingFuel;
import net.minecraft.world.level.storage.loot.providers.number.ints.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider;
import net.minecraft.world.level.storage.loot.providers.number.ints.ResolvableInt;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class Main {
    public static void main(String[] args) {
        // In the game the loader sets the side before any mod is built; here it is set by hand and
        // must come before the FurnaceEta constructor.
        FMLEnvironment.dist = Dist.CLIENT;
        new FurnaceEta(BusBuilder.builder().build());

        ResourceKey<ContextIntProvider> coal = new ResourceKey<>("minecraft:coal");
        Registry<ContextIntProvider> providers = new Registry<>(Map.of(coal, new ConstantValue(1600)));
        Minecraft.getInstance().level = new ClientLevel(new RegistryAccess(Map.of(Registries.CONTEXT_INT_PROVIDER, providers)));

        // Burn ticks left, those of the item that lit it, cook progress, cook time per item.
        int[] data = {900, 1600, 50, 200};
        FurnaceMenu menu = new FurnaceMenu(
                new ItemStack(Component.literal("Raw Iron"), 12, Map.of()),
                new ItemStack(Component.literal("Coal"), 2, Map.of(DataComponents.COOKING_FUEL, new CookingFuel(new ResolvableInt.Reference(coal)))),
                index -> data[index]);
        NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Foreground(
                new AbstractFurnaceScreen<>(menu, 100, 40) {
                },
                new GuiGraphicsExtractor(System.out)));
    }
}
