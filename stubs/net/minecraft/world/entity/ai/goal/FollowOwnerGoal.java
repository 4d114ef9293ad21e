// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final float startDistance, stopDistance;

    public FollowOwnerGoal(TamableAnimal tamable, double speed, float startDistance, float stopDistance, boolean canFly) {
        this.tamable = tamable;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
    }

    public boolean m_8036_() {
        return this.tamable.getOwner() != null && !this.tamable.m_21827_()
            && this.tamable.distanceToSqr(this.tamable.getOwner()) >= this.startDistance * this.startDistance;
    }

    public boolean m_8045_() {
        return !this.tamable.m_21827_() && this.tamable.distanceToSqr(this.tamable.getOwner()) > this.stopDistance * this.stopDistance;
    }

    /**
     * Retargets each tick; Minecraft also looks at the owner, repaths every 10 ticks and teleports
     * when far.
     */
    public void tick() { this.tamable.f_21344_.moveTo(this.tamable.getOwner().position()); }

    public void stop() { this.tamable.f_21344_.m_26573_(); }
}
