// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animatable.instance;

import java.util.*;

import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.animation.*;

public class AnimatableInstanceCache {
    private final GeoEntity animatable;
    private AnimatableManager.ControllerRegistrar registrar;
    public AnimatableInstanceCache(GeoEntity animatable) { this.animatable = animatable; }

    public List<AnimationController<?>> getControllers() {
        if (this.registrar == null) {
            this.registrar = new AnimatableManager.ControllerRegistrar();
            this.animatable.registerControllers(this.registrar);
        }
        return this.registrar.controllers;
    }
}
