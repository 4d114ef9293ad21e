// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.*;

/**
 * A subclass of java.util.Random here, where Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
    public float m_188501_() { return this.nextFloat(); }
    public int m_188503_(int bound) { return this.nextInt(bound); }
}
