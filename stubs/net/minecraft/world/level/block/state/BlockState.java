// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block block) {
    public boolean m_60713_(Block other) { return this.block == other; }

    // Only a shape that fills the whole block gives a sturdy face.
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) {
        return this.block.m_5940_(this, level, pos, null).boxes().contains(Shapes.FULL);
    }
}
