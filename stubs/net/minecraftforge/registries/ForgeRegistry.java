// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    // A defaulted registry answers an unknown key with its default entry.
    private final ResourceLocation defaultKey;
    public ForgeRegistry(ResourceLocation defaultKey) { this.defaultKey = defaultKey; }
    public V getValue(ResourceLocation id) { return this.entries.getOrDefault(id, this.entries.get(this.defaultKey)); }
    public boolean containsKey(ResourceLocation id) { return this.entries.containsKey(id); }
    public Set<ResourceLocation> getKeys() { return this.entries.keySet(); }

    /**
     * A repeated id replaces the earlier value here, where Forge's registry rejects a name
     * registered twice.
     */
    public void register(ResourceLocation id, V value) { this.entries.put(id, value); }
}
