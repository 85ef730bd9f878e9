/*
 * Draws an information panel beside any open furnace-type screen each time its foreground renders.
 * The panel shows the input count, the cook time per item, the time to finish the stack, fuel
 * details and how many more fuel items are needed. The render listener reads the slots and the
 * menu's synced data, and keeps progress from earlier frames in static fields to detect stalls. It
 * asks FuelDuration for the queued fuel's burn time, builds the rows and passes them to
 * renderPanel. initialize must run once for any of this to happen.
 */
package com.obmetra.furnaceeta;

import com.obmetra.furnaceeta.mixin.AbstractContainerScreenAccessor;
import com.obmetra.furnaceeta.mixin.AbstractFurnaceMenuAccessor;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class FurnaceEtaClient {
    // Progress unchanged for this long is shown as paused.
    private static final long STALL_NANOS = 1_500_000_000L;

    /**
     * These fields describe the last menu seen across frames and are shared by every render call.
     * A different menu object resets them, so a stale timestamp from an earlier screen cannot mark
     * a new one as paused.
     */
    private static AbstractFurnaceMenu trackedMenu;
    private static int trackedProgress = -1;
    private static int trackedItems = -1;

    private static long lastProgressChange;

    private FurnaceEtaClient() {
    }

    public static void initialize() {
        NeoForge.EVENT_BUS.addListener(FurnaceEtaClient::onRenderForeground);
    }

    private static void onRenderForeground(ScreenEvent.Render.Foreground event) {
        if (!(event.getScreen() instanceof AbstractFurnaceScreen<?> screen)) {
            return;
        }

        AbstractFurnaceMenu menu = screen.getMenu();
        ContainerData data = ((AbstractFurnaceMenuAccessor) menu).furnaceeta$getData();
        int items = menu.getSlot(0).getItem().getCount();
        ItemStack fuel = menu.getSlot(1).getItem();
        int progress = data.get(2);
        int total = data.get(3);
        int currentBurnRemaining = data.get(0);
        long now = System.nanoTime();

        // A new menu restarts the stall timer. On the same menu, any change in progress or in
        // input count also restarts it, so only true inactivity counts toward STALL_NANOS.
        if (menu != trackedMenu) {
            trackedMenu = menu;
            trackedProgress = progress;
            trackedItems = items;
            lastProgressChange = now;
        } else if (progress != trackedProgress || items != trackedItems) {
            trackedProgress = progress;
            trackedItems = items;
            lastProgressChange = now;
        }

        boolean hasWork = items > 0 && total > 0;
        // The display counts as paused when the furnace is unlit or has not changed for 1.5
        // seconds. Both cases require work to be queued.
        boolean paused = hasWork && (!menu.isLit() || (now - lastProgressChange) >= STALL_NANOS);
        String perItem = total > 0 ? formatTicks(total) : "--";
        // The remaining time is what is left of the current item plus a full cook for each other
        // item. For example, total 200, progress 50 and 3 items gives 150 + 2 × 200 = 550 ticks,
        // shown as "28s".
        long remainingTicks = !hasWork
                ? 0L
                : Math.max(total - progress, 0) + ((long) Math.max(items - 1, 0) * total);
        String eta;
        if (!hasWork) {
            eta = "--";
        } else if (paused) {
            eta = Component.translatable("gui.furnaceeta.paused").getString();
        } else {
            eta = formatTicks(remainingTicks);
        }
        int fuelCount = fuel.getCount();
        int queuedFuelDuration = FuelDuration.queuedBurnTicks(fuel, menu, Minecraft.getInstance().level);
        // The reserve is the current burn plus every queued fuel item, widened to long. It becomes
        // -1 when the fuel's duration could not be resolved.
        long fuelReserveTicks = queuedFuelDuration < 0
                ? -1L
                : currentBurnRemaining + ((long) fuelCount * queuedFuelDuration);
        String additionallyNeeded = additionalFuelNeeded(hasWork, remainingTicks, currentBurnRemaining, queuedFuelDuration);
        Component fuelName = fuel.isEmpty()
                ? Component.translatable("gui.furnaceeta.empty")
                : fuel.getHoverName();

        // Row order matters, because renderPanel colors index 2 (the ETA) by pause state and
        // indices 3 and up as fuel rows.
        List<PanelRow> rows = List.of(
                new PanelRow(Component.translatable("gui.furnaceeta.items"), Component.translatable("gui.furnaceeta.items_value", items)),
                new PanelRow(Component.translatable("gui.furnaceeta.per_item"), Component.literal(perItem)),
                new PanelRow(Component.translatable("gui.furnaceeta.eta"), Component.literal(eta)),
                new PanelRow(Component.translatable("gui.furnaceeta.fuel"), fuelName.copy().append(Component.literal(" ×" + fuelCount))),
                new PanelRow(Component.translatable("gui.furnaceeta.fuel_per_item"), Component.literal(queuedFuelDuration > 0 ? formatTicks(queuedFuelDuration) : "--")),
                new PanelRow(Component.translatable("gui.furnaceeta.current_burn"), Component.literal(formatTicks(currentBurnRemaining))),
                new PanelRow(Component.translatable("gui.furnaceeta.fuel_reserve"), Component.literal(fuelReserveTicks < 0 ? "--" : formatTicks(fuelReserveTicks))),
                new PanelRow(Component.translatable("gui.furnaceeta.additional_fuel"), Component.literal(additionallyNeeded + " / " + fuelCount))
        );

        renderPanel(event.getGuiGraphics(), screen, rows, paused);
    }

    private static void renderPanel(
            GuiGraphicsExtractor graphics,
            AbstractFurnaceScreen<?> screen,
            List<PanelRow> rows,
            boolean paused
    ) {
        Font font = Minecraft.getInstance().font;
        AbstractContainerScreenAccessor screenData = (AbstractContainerScreenAccessor) screen;
        // The panel sits 7 pixels right of the container image and 18 pixels below its top. Each
        // row advances 10 pixels.
        int x = screenData.furnaceeta$getLeftPos() + screenData.furnaceeta$getImageWidth() + 7;
        int y = screenData.furnaceeta$getTopPos() + 18;
        // Columns are sized to the widest label and widest value. The 40 fallback only applies to
        // an empty list.
        int labelWidth = rows.stream().map(PanelRow::label).mapToInt(font::width).max().orElse(40);
        int valueWidth = rows.stream().map(PanelRow::value).mapToInt(font::width).max().orElse(40);
        int valueX = x + labelWidth + 8;
        int textWidth = labelWidth + 8 + valueWidth;

        // The background adds 4 pixels of padding around the text and spans 10 pixels per row.
        graphics.fill(x - 4, y - 4, x + textWidth + 4, y + rows.size() * 10 + 1, 0xD0101010);

        for (int index = 0; index < rows.size(); index++) {
            int color = switch (index) {
                case 2 -> paused ? 0xFFFFAA00 : 0xFF55FF55;
                default -> index >= 3 ? 0xFF55FFFF : 0xFFFFFFFF;
            };
            PanelRow row = rows.get(index);
            graphics.text(font, row.label(), x, y + index * 10, 0xFFB0B0B0, true);
            graphics.text(font, row.value(), valueX, y + index * 10, color, true);
        }
    }

    private record PanelRow(Component label, Component value) {
    }

    /**
     * Gives the number of queued fuel items needed after the current burn ends, rounded up. For
     * example, 550 remaining ticks minus 100 of current burn leaves 450, and with 200 ticks per
     * fuel item that is (450 + 199) / 200 = 3. A current burn that already covers the work gives
     * "0". An unresolved duration gives "--", and a zero duration (no usable fuel) gives the
     * missing text.
     */
    private static String additionalFuelNeeded(
            boolean hasWork,
            long remainingTicks,
            int currentBurnRemaining,
            int queuedFuelDuration
    ) {
        if (!hasWork) {
            return "--";
        }

        long ticksAfterCurrentFuel = Math.max(remainingTicks - currentBurnRemaining, 0L);
        if (ticksAfterCurrentFuel == 0) {
            return "0";
        }
        if (queuedFuelDuration < 0) {
            return "--";
        }
        if (queuedFuelDuration == 0) {
            return Component.translatable("gui.furnaceeta.missing").getString();
        }

        return Long.toString((ticksAfterCurrentFuel + queuedFuelDuration - 1) / queuedFuelDuration);
    }

    /**
     * Rounds up to whole seconds at 20 ticks each, and clamps negative input to "0s". For example,
     * 74000 ticks is 3700 seconds, shown as "1h 01m 40s". Leading zeros are added only below the
     * largest unit present.
     */
    private static String formatTicks(long ticks) {
        long seconds = Math.max(0L, (ticks + 19L) / 20L);
        long hours = seconds / 3_600L;
        long minutes = (seconds % 3_600L) / 60L;
        long remainingSeconds = seconds % 60L;

        if (hours > 0L) {
            return String.format("%dh %02dm %02ds", hours, minutes, remainingSeconds);
        }
        if (minutes > 0L) {
            return String.format("%dm %02ds", minutes, remainingSeconds);
        }
        return remainingSeconds + "s";
    }
}
