// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) { }

    public static final class Properties {
        public static Properties m_284310_() { return new Properties(); }
        /**
         * Settings are ignored here, while Minecraft stores them.
         */
        public Properties m_60978_(float strength) { return this; }
        public Properties m_60918_(SoundType soundType) { return this; }
        public Properties m_60955_() { return this; }
    }
}
