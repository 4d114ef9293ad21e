// Stand-in for Minecraft: keeps where the mob was sent; no path finding or movement.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.phys.*;

public class PathNavigation {
    public Vec3 target;
    public void moveTo(Vec3 target) { this.target = target; }
    public void m_26573_() { this.target = null; }
    public boolean isDone() { return this.target == null; }
}
