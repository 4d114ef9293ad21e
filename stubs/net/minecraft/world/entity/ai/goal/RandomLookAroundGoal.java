// Stand-in for Minecraft: looking around is not rebuilt, so the goal never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) { }
    public boolean m_8036_() { return false; }
}
