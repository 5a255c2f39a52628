// Stand-in for Minecraft 1.20.1, not the real game: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_12496_ = "level-up";
}
