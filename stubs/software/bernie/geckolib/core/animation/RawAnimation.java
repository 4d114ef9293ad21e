// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import java.util.*;

public class RawAnimation {
    public final List<String> names = new ArrayList<>();
    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenLoop(String animation) { this.names.add(animation); return this; }
}
