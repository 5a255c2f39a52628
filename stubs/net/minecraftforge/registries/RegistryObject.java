// Stand-in for Forge 47, not the real thing: a registry entry that is filled when it is registered.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {

    private final String id;
    T value;

    public RegistryObject(String id, T value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
}
