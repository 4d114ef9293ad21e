// Stand-in for Minecraft.
package net.minecraft.network.syncher;

import java.util.*;

import net.minecraft.world.entity.*;

public class SynchedEntityData {
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, Class<T> serializer) { return new EntityDataAccessor<>(); }
    /**
     * Redefining overwrites here; Minecraft throws on a duplicate id.
     */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { this.values.put(key, value); }

    public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) this.values.get(key); }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { this.values.put(key, value); }
}
