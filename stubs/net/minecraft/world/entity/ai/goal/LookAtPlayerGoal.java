// Stand-in for Minecraft: looking around is not rebuilt, so the goal never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float distance) { }
    public boolean m_8036_() { return false; }
}
