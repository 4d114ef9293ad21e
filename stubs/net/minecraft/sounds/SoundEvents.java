// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    /**
     * Not registered here, unlike in Minecraft.
     */
    public static final SoundEvent f_11911_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.generic.drink"));
}
