// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Only numbers here; Minecraft's tag holds any tag type.
     */
    private final Map<String, Number> values = new HashMap<>();
    public long m_128454_(String key) { return this.values.getOrDefault(key, 0).longValue(); }
    public void m_128356_(String key, long value) { this.values.put(key, value); }
    public void m_128405_(String key, int value) { this.values.put(key, value); }
    public int m_128451_(String key) { return this.values.getOrDefault(key, 0).intValue(); }
}
