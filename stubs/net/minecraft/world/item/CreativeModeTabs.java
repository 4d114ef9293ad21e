// Stand-in for Minecraft: a tab key is the tab's id.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceLocation f_256839_ = new ResourceLocation("minecraft", "food_and_drinks");
    public static final ResourceLocation f_256731_ = new ResourceLocation("minecraft", "spawn_eggs");
    public static final List<ResourceLocation> TABS = List.of(new ResourceLocation("minecraft", "combat"), f_256839_, f_256731_);
}
