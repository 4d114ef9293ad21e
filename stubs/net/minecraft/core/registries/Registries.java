// Stand-in for Minecraft: a registry key is the Forge registry it names.
package net.minecraft.core.registries;

import net.minecraft.sounds.*;
import net.minecraftforge.registries.*;

public class Registries {
    public static final ForgeRegistry<SoundEvent> f_256840_ = ForgeRegistries.SOUND_EVENTS;
}
