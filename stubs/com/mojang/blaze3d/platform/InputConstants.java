// Stand-in for Minecraft 1.20.1 (Blaze3D), not the real game: the kinds of input a key mapping binds.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }
}
