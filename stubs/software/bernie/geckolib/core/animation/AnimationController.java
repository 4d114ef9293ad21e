// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.object.*;

public class AnimationController<T extends GeoEntity> {
    private final AnimationStateHandler<T> handler;
    private RawAnimation currentAnimation;

    /**
     * GeckoLib keeps the name and transition time, which are dropped here.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) { this.handler = handler; }

    public PlayState process(boolean moving) { return this.handler.handle(new AnimationState<>(moving, this)); }
    public void setAnimation(RawAnimation animation) { this.currentAnimation = animation; }
    public RawAnimation getCurrentAnimation() { return this.currentAnimation; }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoEntity> {
        PlayState handle(AnimationState<A> state);
    }
}
