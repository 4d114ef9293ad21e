// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.eventbus.api.*;

public class EntityAttributeCreationEvent implements Event {
    /**
     * Duplicates overwrite here, while Forge throws.
     */
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { type.attributes = supplier; }
}
