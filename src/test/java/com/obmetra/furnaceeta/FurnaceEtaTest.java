/*
 * Runs the FurnaceEta mod through the stub game by building furnace screens from an input stack, a
 * fuel stack and four synced values, posting a foreground render event on the shared game bus and
 * checking the printed draw calls. render switches the side to client and loads the mod on first
 * use, so the dedicated-server test has to run first. The other tests call
 * FuelDuration.queuedBurnTicks directly against a provider registry that they add to as they go,
 * checking how references, quotients and conditions resolve, with -1 for unknown.
 */
package com.obmetra.furnaceeta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.BlastFurnaceMenu;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.inventory.SmokerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CookingFuel;
import net.minecraft.world.level.storage.loot.providers.number.ints.ConditionalValue;
import net.minecraft.world.level.storage.loot.providers.number.ints.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider;
import net.minecraft.world.level.storage.loot.providers.number.ints.Quotient;
import net.minecraft.world.level.storage.loot.providers.number.ints.ResolvableInt;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FurnaceEtaTest {
    /**
     * Shared by every test and never cleared, so each test registers under its own key; REGISTRY
     * wraps this same map, so entries added later are still found.
     */
    private static final Map<ResourceKey<ContextIntProvider>, ContextIntProvider> PROVIDERS = new HashMap<>();
    private static final Registry<ContextIntProvider> REGISTRY = new Registry<>(PROVIDERS);
    private static final ClientLevel LEVEL = new ClientLevel(new RegistryAccess(Map.of(Registries.CONTEXT_INT_PROVIDER, REGISTRY)));
    /**
     * 200 burn ticks per coal, equal to the 200-tick cook time the furnace tests use, so one coal
     * covers one item.
     */
    private static final ResolvableInt COAL = new ResolvableInt.Constant(200);

    // The game bus keeps every listener, so this runs before any test loads the mod on the client.
    @Test
    @Order(1)
    void dedicatedServerRegistersNothing() {
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        new FurnaceEta(BusBuilder.builder().build());
        // This furnace is lit and would draw on the client, so empty output shows no listener was
        // added.
        assertEquals("", post(furnace(3, fuel(1, COAL), 1000, 0, 50, 200)));
    }

    @Test
    void clientPanelShowsItemsTimePerItemAndEtaInGreenOnFurnaceScreensOnly() {
        // At 20 ticks a second, 200 ticks is 10 s per item, and 3 × 200 − 50 = 550 ticks left is
        // 27.5 s, shown as 28s.
        String out = render(furnace(3, fuel(1, COAL), 1000, 0, 50, 200));
        assertTrue(out.contains("FFFFFFFF 3 items") && out.contains("FFFFFFFF 10s") && out.contains("FF55FF55 28s"));
        // Zero burn ticks left means the furnace is not lit.
        assertTrue(render(furnace(3, fuel(1, COAL), 0, 0, 50, 200)).contains("FFFFAA00 Paused"));
        assertEquals("", render(new Screen()));
    }

    @Test
    void progressUnchangedForStallTimeIsPaused() throws InterruptedException {
        int[] data = {1000, 0, 50, 200};
        Screen screen = furnace(3, fuel(1, COAL), data);
        // The first render records progress 50; the second, 1.5 s later with progress unchanged,
        // must read it as stalled even though the furnace is lit.
        render(screen);
        Thread.sleep(1_500);
        assertTrue(render(screen).contains("FFFFAA00 Paused"));
        // The lambda reads this array on each access, so this is the next synced value; 3 × 200 −
        // 60 = 540 ticks is exactly 27 s.
        data[2] = 60;
        assertTrue(render(screen).contains("FF55FF55 27s"));
    }

    @Test
    void fuelNeededIsZeroWhileCurrentBurnCoversWorkElseRoundedUp() {
        String covered = render(furnace(3, fuel(4, COAL), 72_000, 0, 50, 200));
        assertTrue(covered.contains("FF55FFFF 0 / 4") && covered.contains("FF55FFFF 1h 00m 00s"));
        // 550 ticks of work less 100 of current burn, at 200 a fuel item.
        String needed = render(furnace(3, fuel(8, COAL), 100, 0, 50, 200));
        // 450 / 200 = 2.25 coal, rounded up to 3; 1m 25s is 85 s, which is 1,700 ticks: 8 × 200
        // queued plus the 100 burning.
        assertTrue(needed.contains("FF55FFFF 3 / 8") && needed.contains("FF55FFFF 1m 25s"));
    }

    @Test
    void fuelAddingNoBurnTimeIsMissingAndUnknownBurnTimeUnknown() {
        assertTrue(render(furnace(3, fuel(0, COAL), 100, 0, 50, 200)).contains("FF55FFFF Empty"));
        assertTrue(render(furnace(3, fuel(1, null), 100, 0, 50, 200)).contains("FF55FFFF Missing / 1"));
        // The key none has no registered provider, so its burn time cannot be resolved.
        String unknown = render(furnace(3, fuel(2, reference("none", null)), 100, 0, 50, 200));
        // Row 6 (y 78) is the fuel reserve.
        assertTrue(unknown.contains("FF55FFFF -- / 2") && unknown.contains(",78 FF55FFFF --"));
    }

    @Test
    void referenceCycleStopsAtTheDepthCapAsUnknown() {
        ResourceKey<ContextIntProvider> loop = new ResourceKey<>("loop");
        // The quotient's left part refers back to its own key, so resolving it would recurse
        // without end; -1 rather than a stack overflow shows the depth cap.
        PROVIDERS.put(loop, new Quotient(new Holder.Reference<>(loop, REGISTRY), constant(1)));
        assertEquals(-1, ticks(new ResolvableInt.Reference(loop), null));
    }

    @Test
    void quotientTruncatesAndIsUnknownForZeroOrUnknownParts() {
        assertEquals(33, ticks(reference("third", new Quotient(constant(100), constant(3))), null));
        assertEquals(-1, ticks(reference("by_zero", new Quotient(constant(100), constant(0))), null));
        // unknown() is a provider kind that the resolver does not handle, which makes the whole
        // quotient unknown.
        assertEquals(-1, ticks(reference("by_unknown", new Quotient(constant(100), unknown())), null));
        assertEquals(-1, ticks(reference("of_unknown", new Quotient(unknown(), constant(3))), null));
    }

    @Test
    void fastCookingConditionPicksOnTrueForBlastFurnaceAndSmoker() {
        // The condition holder has no registry, so only its key can be read; calling value() on it
        // would throw.
        ResolvableInt fast = reference("fast", conditional("minecraft:block/fast_cooking"));
        // onTrue is 100 and onFalse 200, so 100 means the fast-cooking branch was taken.
        assertEquals(100, ticks(fast, new BlastFurnaceMenu(null, null, null)));
        assertEquals(100, ticks(fast, new SmokerMenu(null, null, null)));
        assertEquals(200, ticks(fast, new FurnaceMenu(null, null, null)));
        assertEquals(-1, ticks(reference("other", conditional("minecraft:block/other")), null));
    }

    private static int ticks(ResolvableInt burnTime, AbstractFurnaceMenu menu) {
        return FuelDuration.queuedBurnTicks(fuel(1, burnTime), menu, LEVEL);
    }

    private static ResolvableInt reference(String id, ContextIntProvider provider) {
        ResourceKey<ContextIntProvider> key = new ResourceKey<>(id);
        if (provider != null) {
            PROVIDERS.put(key, provider);
        }
        return new ResolvableInt.Reference(key);
    }

    private static ConditionalValue conditional(String condition) {
        return new ConditionalValue(new Holder.Reference<>(new ResourceKey<>(condition), null), constant(100), constant(200));
    }

    private static Holder<ContextIntProvider> constant(int value) {
        return new Holder.Direct<>(new ConstantValue(value));
    }

    private static Holder<ContextIntProvider> unknown() {
        return new Holder.Direct<>(new ContextIntProvider() {
        });
    }

    private static ItemStack fuel(int count, ResolvableInt burnTime) {
        return new ItemStack(Component.literal("Coal"), count,
                burnTime == null ? Map.of() : Map.of(DataComponents.COOKING_FUEL, new CookingFuel(burnTime)));
    }

    private static Screen furnace(int items, ItemStack fuel, int... data) {
        ItemStack input = new ItemStack(Component.literal("Ore"), items, Map.of());
        return new AbstractFurnaceScreen<>(new FurnaceMenu(input, fuel, index -> data[index]), 0, 0) {
        };
    }

    private static String render(Screen screen) {
        // Only the first call switches to the client and loads the mod; later calls find CLIENT
        // set and reuse those listeners, so the mod is registered on the client once.
        if (FMLEnvironment.getDist() != Dist.CLIENT) {
            FMLEnvironment.dist = Dist.CLIENT;
            new FurnaceEta(BusBuilder.builder().build());
            Minecraft.getInstance().level = LEVEL;
        }
        return post(screen);
    }

    private static String post(Screen screen) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Listeners from every FurnaceEta built so far stay on this bus; the graphics print each
        // draw call into out, which stays empty when nothing draws.
        NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Foreground(screen, new GuiGraphicsExtractor(new PrintStream(out, true))));
        return out.toString();
    }
}
