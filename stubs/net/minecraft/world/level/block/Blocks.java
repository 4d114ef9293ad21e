// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.*;

public class Blocks {
    public static final Block AIR = new Block(Properties.m_284310_());
    public static final Block STONE = new Block(Properties.m_284310_());
    public static final Block f_50143_ = new Block(Properties.m_284310_());
    public static final Block f_50010_ = new Block(Properties.m_284310_());
    public static final Block f_50044_ = new Block(Properties.m_284310_());
}
