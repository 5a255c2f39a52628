// Stand-in for Forge 47, not the real thing: one registry: its entries by id; an id can be taken once.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public class ForgeRegistry<V> {

    private final BiMap<String, V> entries = HashBiMap.create();

    public void register(String id, V value) {
        if (entries.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        entries.put(id, value);
    }

    public V getValue(String id) { return entries.get(id); }
    public String getKey(V value) { return entries.inverse().get(value); }
}
