// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.stream.*;

import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
    public float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = type.attributes == null ? 20.0F : type.attributes.values().get(Attributes.f_22276_).floatValue();
    }

    public boolean m_6084_() { return this.health > 0.0F; }
    public boolean m_6779_(LivingEntity target) { return target.m_6084_() && !target.m_20147_(); }

    /**
     * Only subtracts the amount: no armour, hurt cooldown or death, unlike Minecraft.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_20147_() || this.m_9236_().f_46443_ || !this.m_6084_()) {
            return false;
        }
        this.health -= amount;
        return true;
    }

    // Any block but air on the line between their heads blocks the sight.
    public boolean m_142582_(Entity other) {
        Vec3 from = this.position();
        Vec3 to = other.position();
        return IntStream.range(0, 32).allMatch(step -> this.m_9236_().m_46859_(BlockPos.containing(from.x() + (to.x() - from.x()) * step / 32,
            from.y() + 1.5 + (to.y() - from.y()) * step / 32, from.z() + (to.z() - from.z()) * step / 32)));
    }
}
