// Stand-in for GeckoLib: nothing is drawn.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.*;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
    public final GeoModel<T> model;
    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }

    // Fails, as GeckoLib does, when a file that the model names is missing.
    public void render(T entity) {
        for (ResourceLocation id : new ResourceLocation[] {this.model.getModelResource(entity), this.model.getTextureResource(entity), this.model.getAnimationResource(entity)}) {
            if (GeoEntityRenderer.class.getResource("/assets/" + id.namespace() + "/" + id.path()) == null) {
                throw new IllegalStateException("Resource not found: " + id);
            }
        }
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getControllers()) {
            // Moving here means a squared horizontal speed above 1.0E-6, where GeckoLib goes by a
            // limb swing amount outside -0.15 to 0.15.
            controller.process(entity.m_20184_().m_165925_() > 1.0E-6);
        }
    }
}
