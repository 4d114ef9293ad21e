// Stand-in for Minecraft: no physics.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    public final RandomSource f_19796_ = new RandomSource();
    public final SynchedEntityData f_19804_ = new SynchedEntityData();
    public int f_19797_;
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 position = new Vec3(0.0, 0.0, 0.0);
    private Vec3 deltaMovement = position;
    private float yRot;
    private boolean invulnerable;

    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; this.m_8097_(); }

    protected void m_8097_() { }
    public void m_8107_() { }

    /**
     * Only counts the tick and calls m_8107_; Minecraft's tick also moves the entity and runs its
     * base ticking.
     */
    public void tick() { this.f_19797_++; this.m_8107_(); }

    public Level m_9236_() { return this.level; }
    public EntityType<?> m_6095_() { return this.type; }
    /**
     * Records every sound in the level's list, ignoring volume and pitch; Minecraft skips silent
     * entities.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { this.level.sounds.add(sound); }
    public Vec3 position() { return this.position; }
    public Vec3 m_20184_() { return this.deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public BlockPos m_20183_() { return BlockPos.containing(this.position.x(), this.position.y(), this.position.z()); }
    public double distanceToSqr(Entity other) { return this.position.distanceToSqr(other.position); }

    public AABB m_20191_() {
        double half = this.type.width / 2.0;
        return new AABB(this.position.x() - half, this.position.y(), this.position.z() - half,
            this.position.x() + half, this.position.y() + this.type.height, this.position.z() + half);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) { this.position = new Vec3(x, y, z); this.yRot = yRot; }

    public float m_146908_() { return this.yRot; }
    public boolean m_20147_() { return this.invulnerable; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public CompoundTag getPersistentData() { return this.persistentData; }
    /**
     * Empty here; abstract in Minecraft.
     */
    public void m_7380_(CompoundTag tag) { }
    public void m_7378_(CompoundTag tag) { }
    public boolean m_6097_() { return true; }
    public boolean m_7313_(Entity attacker) { return false; }
}
