package com.landavio.client;

import com.landavio.LandaVioEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class LandaVioRenderer extends GeoEntityRenderer<LandaVioEntity> {
    /**
     * GeckoLib renders the entity from the files LandaVioModel names.
     */
    public LandaVioRenderer(EntityRendererProvider.Context context) {
        super(context, new LandaVioModel());
        this.f_114477_ = 0.3F; // shadowRadius
    }
}
