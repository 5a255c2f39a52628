// Stand-in for Minecraft 1.20.1, not the real game: paints fills and text into a picture, within the scissor box when one is set, and keeps each text drawn.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class GuiGraphics {

    public final BufferedImage image;
    public final List<String> texts = new ArrayList<>();
    private final Graphics2D g;

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
    }

    public void save(File png) throws IOException { ImageIO.write(image, "png", png); }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /**
     * The game stacks scissor boxes, intersecting each with the last, and disable pops one; here a
     * box replaces the last and disable clears all.
     */
    public void m_280588_(int x1, int y1, int x2, int y2) { g.setClip(x1, y1, x2 - x1, y2 - y1); }
    public void m_280618_() { g.setClip(null); }

    public int m_280488_(Font font, String text, int x, int y, int rgb) {
        texts.add(Font.strip(text));
        g.setColor(new Color(rgb));
        g.setFont(font.awt);
        g.drawString(Font.strip(text), x, y + 8);
        return x + font.width(text);
    }

    public void m_280137_(Font font, String text, int x, int y, int rgb) {
        m_280488_(font, text, x - font.width(text) / 2, y, rgb);
    }
}
