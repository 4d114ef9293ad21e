// Stand-in for Forge.
package net.minecraftforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.eventbus.api.*;

public interface BlockEvent extends Event {
    record EntityPlaceEvent(Level getLevel, BlockPos getPos, BlockState getPlacedBlock, Entity getEntity) implements BlockEvent {
    }
}
