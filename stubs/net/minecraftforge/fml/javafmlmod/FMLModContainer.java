// Stand-in for Forge's loader: loads one mod for one side, as Forge does, once per JVM.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;

public class FMLModContainer {
    public static final Map<ResourceLocation, List<Item>> TAB_CONTENTS = new HashMap<>();
    private static boolean loaded;

    public static void load(Class<?> modClass, Dist side) throws ReflectiveOperationException {
        if (loaded) {
            return;
        }
        loaded = true;
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getConstructor().newInstance();
        // Only nested classes are scanned, while Forge finds annotated classes anywhere in the
        // mod.
        for (Class<?> nested : modClass.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(nested);
            }
        }
        // Only these four registries get a RegisterEvent, while Forge posts one for every
        // registry.
        for (var registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS)) {
            bus.post(new RegisterEvent(registry));
        }
        bus.post(new EntityAttributeCreationEvent());
        for (ResourceLocation tab : CreativeModeTabs.TABS) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab, new ArrayList<>());
            bus.post(event);
            TAB_CONTENTS.put(tab, event.entries());
        }
        if (side == Dist.CLIENT) {
            FMLClientSetupEvent event = new FMLClientSetupEvent(new ArrayList<>());
            bus.post(event);
            event.work().forEach(Runnable::run);
            Component.loadLanguage(modClass.getAnnotation(Mod.class).value());
        }
    }
}
