// Stand-in for Minecraft 1.20.1, not the real game: the text font, six pixels a character.
package net.minecraft.client.gui;

public class Font {

    final java.awt.Font awt = new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 9);

    public int width(String text) { return 6 * strip(text).length(); }

    /** The text without its colour codes. */
    public static String strip(String text) { return text.replaceAll("§.", ""); }
}
