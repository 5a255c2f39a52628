// Stand-in for Minecraft 1.20.1, not the real game: a uniform range of whole numbers.
package net.minecraft.util.valueproviders;

public class UniformInt {

    public final int min;
    public final int max;

    private UniformInt(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static UniformInt m_146622_(int min, int max) { return new UniformInt(min, max); }
}
