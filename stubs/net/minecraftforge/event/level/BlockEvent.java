// Stand-in for Forge.
package net.minecraftforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.eventbus.api.*;

public class BlockEvent extends Event {
    public static class EntityPlaceEvent extends BlockEvent {
        private final Level level;
        private final BlockPos pos;
        private final BlockState placedBlock;
        private final Entity entity;

        public EntityPlaceEvent(Level level, BlockPos pos, BlockState placedBlock, Entity entity) {
            this.level = level;
            this.pos = pos;
            this.placedBlock = placedBlock;
            this.entity = entity;
        }

        public Level getLevel() { return this.level; }
        public BlockPos getPos() { return this.pos; }
        public BlockState getPlacedBlock() { return this.placedBlock; }
        public Entity getEntity() { return this.entity; }
    }
}
