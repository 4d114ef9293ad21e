/*
 * Tells GeckoLib which geometry, texture and animation files to use for the entity, each built
 * with LandaVioMod.id; every method ignores its argument, so all instances share the same three
 * paths.
 */
package com.landavio.client;

import com.landavio.LandaVioEntity;
import com.landavio.LandaVioMod;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class LandaVioModel extends GeoModel<LandaVioEntity> {
    @Override
    public ResourceLocation getModelResource(LandaVioEntity object) {
        return LandaVioMod.id("geo/wood_man.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LandaVioEntity object) {
        return LandaVioMod.id("textures/entity/wood_man.png");
    }

    @Override
    public ResourceLocation getAnimationResource(LandaVioEntity object) {
        return LandaVioMod.id("animations/wood_man.animation.json");
    }
}
