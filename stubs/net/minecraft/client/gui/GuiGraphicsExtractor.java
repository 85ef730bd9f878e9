// Stand-in for Minecraft's renderer: prints each call instead of drawing it.
package net.minecraft.client.gui;

import java.io.PrintStream;

import net.minecraft.network.chat.Component;

public final class GuiGraphicsExtractor {
    private final PrintStream out;

    public GuiGraphicsExtractor(PrintStream out) {
        this.out = out;
    }

    public void fill(int x1, int y1, int x2, int y2, int colour) {
        out.printf("fill %d,%d %d,%d %08X%n", x1, y1, x2, y2, colour);
    }

    /**
     * Font and shadow are ignored here; the game draws the text in that font, with a shadow when
     * asked.
     */
    public void text(Font font, Component text, int x, int y, int colour, boolean shadow) {
        out.printf("text %d,%d %08X %s%n", x, y, colour, text.getString());
    }
}
