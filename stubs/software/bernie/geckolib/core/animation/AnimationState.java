// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.core.object.*;

public record AnimationState<T extends GeoEntity>(boolean isMoving, AnimationController<T> controller) {
    public PlayState setAndContinue(RawAnimation animation) { this.controller.setAnimation(animation); return PlayState.CONTINUE; }
}
