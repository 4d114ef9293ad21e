// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    public V getValue(ResourceLocation id) { return this.entries.get(id); }
    public Set<ResourceLocation> getKeys() { return this.entries.keySet(); }

    public void register(ResourceLocation id, V value) { this.entries.put(id, value); }
}
