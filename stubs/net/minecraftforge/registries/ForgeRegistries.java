// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ForgeRegistries {
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(null);
    /**
     * Unknown block or item keys give null here, not air.
     */
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(null);
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(new ResourceLocation("minecraft", "pig"));
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(null);
}
