// Stand-in for Minecraft 1.20.1, not the real game: the client, with its player, level, options and open screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    public Level f_91073_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public Screen screen;
    public int width = 480;
    public int height = 270;

    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * The game's setScreen also calls removed on the old screen and init on the new; this stub
     * only stores.
     */
    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.f_96543_ = width;
            screen.f_96544_ = height;
            screen.f_96547_ = f_91062_;
        }
    }
}
