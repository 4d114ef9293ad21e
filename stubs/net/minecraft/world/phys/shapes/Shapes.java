// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

import java.util.*;
import java.util.stream.*;

import net.minecraft.world.phys.*;

public class Shapes {
    public static final AABB FULL = new AABB(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);

    /**
     * Only puts the two box lists side by side, where Minecraft merges both shapes into one.
     */
    public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
        return new VoxelShape(Stream.concat(first.boxes().stream(), second.boxes().stream()).toList());
    }

    public static VoxelShape block() { return new VoxelShape(List.of(FULL)); }
    public static VoxelShape empty() { return new VoxelShape(List.of()); }
}
