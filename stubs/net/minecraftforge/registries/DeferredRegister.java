// Stand-in for Forge 47, not the real thing: queues a mod's entries and builds them when its registry fires on the mod bus.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {

    private final ForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * Unlike Forge, a repeated name or a call after the registry fired is not refused here: a
     * repeat fails only when built, and a late entry is never built.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        String id = modid + ":" + name;
        RegistryObject<I> entry = new RegistryObject<>(id, null);
        entries.add(() -> {
            I value = supplier.get();
            registry.register(id, value);
            entry.value = value;
        });
        return entry;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void onRegister(RegisterEvent event) { if (event.registry == registry) entries.forEach(Runnable::run); }
}
