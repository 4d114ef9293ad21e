// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    public final Set<Goal> running = new LinkedHashSet<>();
    private final List<Goal> goals = new ArrayList<>();

    // No controls to share, so every goal that can run does.
    public void m_25352_(int priority, Goal goal) { this.goals.add(goal); }

    public void tick() {
        for (Goal goal : this.goals) {
            if (this.running.contains(goal) && !goal.m_8045_()) {
                this.running.remove(goal);
                goal.stop();
            } else if (!this.running.contains(goal) && goal.m_8036_()) {
                this.running.add(goal);
                goal.start();
            }
        }
        this.running.forEach(Goal::tick);
    }
}
