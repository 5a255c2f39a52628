// Stand-in for Minecraft 1.20.1, not the real game: how an item's use went, with the stack it leaves.
package net.minecraft.world;

public record InteractionResultHolder<T>(String result, T object) {

    public static <T> InteractionResultHolder<T> m_19090_(T object) {
        return new InteractionResultHolder<>("success", object);
    }

    public static <T> InteractionResultHolder<T> m_19096_(T object) {
        return new InteractionResultHolder<>("consume", object);
    }

    public static <T> InteractionResultHolder<T> m_19100_(T object) {
        return new InteractionResultHolder<>("fail", object);
    }
}
