// Stand-in for Minecraft 1.20.1, not the real game: a screen sized to the window, with default input handling.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {

    public final Component title;
    public int f_96543_;
    public int f_96544_;
    public Font f_96547_;

    protected Screen(Component title) { this.title = title; }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    public void m_280273_(GuiGraphics graphics) { graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }
    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }
    public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }
    public boolean m_7043_() { return true; }
}
