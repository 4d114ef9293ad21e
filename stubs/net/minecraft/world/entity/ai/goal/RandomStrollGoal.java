// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class RandomStrollGoal extends Goal {
    private final Mob mob;
    private Vec3 wanted;

    public RandomStrollGoal(Mob mob, double speed) { this.mob = mob; }

    public boolean m_8036_() {
        if (this.mob.f_19796_.m_188503_(120) != 0) {
            return false;
        }
        Vec3 at = this.mob.position();
        // Keeps the height; Minecraft picks a reachable spot up to 7 blocks up or down.
        this.wanted = new Vec3(at.x() + this.mob.f_19796_.m_188503_(21) - 10, at.y(), at.z() + this.mob.f_19796_.m_188503_(21) - 10);
        return true;
    }

    public boolean m_8045_() { return !this.mob.f_21344_.isDone(); }

    public void start() { this.mob.f_21344_.moveTo(this.wanted); }

    public void stop() { this.mob.f_21344_.m_26573_(); }
}
