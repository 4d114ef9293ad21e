// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends AgeableMob {
    private Player owner;
    private boolean orderedToSit;
    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    /**
     * Tame means having an owner; Minecraft keeps a separate tame flag.
     */
    public boolean m_21824_() { return this.owner != null; }
    public void m_21828_(Player player) { this.owner = player; }
    public Player getOwner() { return this.owner; }
    public boolean m_21830_(LivingEntity entity) { return entity == this.owner; }
    public boolean m_21827_() { return this.orderedToSit; }
    public void m_21839_(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
}
