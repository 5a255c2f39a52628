// Stand-in for Minecraft 1.20.1, not the real game: a key binding that counts its pending clicks.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {

    /** The registered mappings by key code. */
    public static final Map<Integer, KeyMapping> ALL = new HashMap<>();

    public final String name;
    public final int key;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.key = key;
    }

    /** The player presses the key. */
    public static void click(int key) { ALL.get(key).clicks++; }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
