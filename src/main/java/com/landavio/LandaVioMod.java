/*
 * Registers the mod's content and hooks it into the game: an entity type, a block with its item, a
 * spawn egg and thirteen groups of voice sound events, each held by a DeferredRegister. The
 * constructor attaches those registers and two listeners to the mod event bus, which supply the
 * entity's attributes and creative tab entries. At run time, the Forge-bus subscriber turns a
 * Blocks.f_50143_ placed over one of two base blocks into a new entity. The client-only subscriber
 * binds the entity type to its GeckoLib renderer.
 */
package com.landavio;

import com.landavio.client.LandaVioRenderer;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(LandaVioMod.MOD_ID)
public final class LandaVioMod {
    public static final String MOD_ID = "wood_man";

    private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    /**
     * Static fields initialize in textual order, so SOUNDS must be declared above the sound lists,
     * whose initializers call SOUNDS.register while the class loads.
     */
    private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.f_256840_, MOD_ID);

    public static final RegistryObject<EntityType<LandaVioEntity>> WOOD_MAN = ENTITIES.register("wood_man",
            () -> EntityType.Builder.m_20704_(LandaVioEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.76F, 1.68F)
                    .m_20702_(8)
                    .m_20712_(id("wood_man").toString()));

    public static final RegistryObject<Block> SOIL_STICK_TEA_BLOCK = BLOCKS.register("soil_stick_tea",
            () -> new SoilStickTeaBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.35F).m_60918_(SoundType.f_271215_).m_60955_()));

    public static final RegistryObject<Item> SOIL_STICK_TEA = ITEMS.register("soil_stick_tea",
            () -> new SoilStickTeaItem(SOIL_STICK_TEA_BLOCK.get(), new Item.Properties().m_41487_(16)));

    public static final RegistryObject<Item> WOOD_MAN_SPAWN_EGG = ITEMS.register("wood_man_spawn_egg",
            () -> new ForgeSpawnEggItem(WOOD_MAN, 0xB66A2E, 0x29150A, new Item.Properties()));

    /**
     * Each list holds one registered sound per index; here sounds("hello", 4) gives
     * wood_man.voice.hello_1 through hello_4, with ids such as wood_man:wood_man.voice.hello_1.
     */
    public static final List<RegistryObject<SoundEvent>> HELLO_LINES = sounds("hello", 4);
    public static final List<RegistryObject<SoundEvent>> FOLLOW_LINES = sounds("follow", 5);
    public static final List<RegistryObject<SoundEvent>> SIT_LINES = sounds("sit", 5);
    public static final List<RegistryObject<SoundEvent>> WANDER_LINES = sounds("wander", 5);
    public static final List<RegistryObject<SoundEvent>> TRAVEL_LINES = sounds("travel", 5);
    public static final List<RegistryObject<SoundEvent>> REST_LINES = sounds("rest", 4);
    public static final List<RegistryObject<SoundEvent>> RAIN_LINES = sounds("rain", 4);
    public static final List<RegistryObject<SoundEvent>> NIGHT_LINES = sounds("night", 4);
    public static final List<RegistryObject<SoundEvent>> AMBIENT_LINES = sounds("ambient", 12);
    public static final List<RegistryObject<SoundEvent>> TEA_OFFER_LINES = sounds("tea_offer", 5);
    public static final List<RegistryObject<SoundEvent>> TEA_DRINK_LINES = sounds("tea_drink", 4);
    public static final List<RegistryObject<SoundEvent>> BMO_LINES = sounds("bmo", 10);
    public static final List<RegistryObject<SoundEvent>> HURT_LINES = sounds("hurt", 5);

    public LandaVioMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each register must be attached to the mod bus here, during construction, or its entries
        // are never added to their registries.
        ENTITIES.register(bus);
        BLOCKS.register(bus);
        ITEMS.register(bus);
        SOUNDS.register(bus);
        bus.addListener(this::attributes);
        bus.addListener(this::creativeTab);
    }

    private void attributes(EntityAttributeCreationEvent event) {
        // Supplies the attribute map built from createAttributes() for the WOOD_MAN type.
        event.put(WOOD_MAN.get(), LandaVioEntity.createAttributes().m_22265_());
    }

    private void creativeTab(BuildCreativeModeTabContentsEvent event) {
        // The two checks are independent, so an event for any other tab adds nothing.
        if (event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.m_246326_(SOIL_STICK_TEA.get());
        }
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.m_246326_(WOOD_MAN_SPAWN_EGG.get());
        }
    }

    private static RegistryObject<SoundEvent> sound(String name) {
        // The registry name and the sound's own id share the same path, so both read
        // wood_man:<name>.
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(id(name)));
    }

    private static List<RegistryObject<SoundEvent>> sounds(String category, int count) {
        // rangeClosed numbers from 1 up to count inclusive, and a count of 0 yields an empty list;
        // Stream.toList returns an unmodifiable list.
        return IntStream.rangeClosed(1, count)
                .mapToObj(index -> sound("wood_man.voice." + category + "_" + index))
                .toList();
    }

    public static ResourceLocation id(String path) {
        // For example, id("geo/wood_man.geo.json") gives wood_man:geo/wood_man.geo.json.
        return new ResourceLocation(MOD_ID, path);
    }

    /**
     * Listens on the Forge bus, which carries game-time events such as block placement, not mod
     * lifecycle events.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static final class CreationEvents {
        @SubscribeEvent
        public static void onCarvedPumpkinPlaced(BlockEvent.EntityPlaceEvent event) {
            // Only the server side acts, so the entity is created once, and only when the placed
            // block is Blocks.f_50143_.
            if (!(event.getLevel() instanceof ServerLevel level) || !event.getPlacedBlock().m_60713_(Blocks.f_50143_)) return;

            BlockPos pumpkinPos = event.getPos();
            BlockPos basePos = pumpkinPos.m_7495_();
            // The block at basePos must be Blocks.f_50010_ or Blocks.f_50044_; otherwise both
            // blocks stay as they are.
            if (!level.m_8055_(basePos).m_60713_(Blocks.f_50010_) && !level.m_8055_(basePos).m_60713_(Blocks.f_50044_)) return;

            LandaVioEntity landaVio = WOOD_MAN.get().m_20615_(level);
            // The null check comes before any block is removed, so a failed creation leaves the
            // world unchanged.
            if (landaVio == null) return;

            level.m_7471_(pumpkinPos, false);
            level.m_7471_(basePos, false);
            // The entity is centred on the base block; a base at (10, 64, -3) gives (10.5, 64,
            // -2.5), and the yaw falls back to 0 when no entity did the placing.
            landaVio.m_7678_(basePos.m_123341_() + 0.5, basePos.m_123342_(), basePos.m_123343_() + 0.5, event.getEntity() == null ? 0.0F : event.getEntity().m_146908_(), 0.0F);
            // Only a player placer gets m_21828_ and FOLLOW.
            if (event.getEntity() instanceof Player player) {
                landaVio.m_21828_(player);
                landaVio.setMode(LandaVioEntity.FOLLOW);
            }
            // The entity is added last, after its position, and any player-linked setup, is
            // applied.
            level.m_7967_(landaVio);
        }
    }

    /**
     * Dist.CLIENT keeps this subscriber from loading on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static final class ClientEvents {
        @SubscribeEvent
        public static void clientSetup(FMLClientSetupEvent event) {
            // enqueueWork defers the renderer binding so it runs as queued main-thread work, not
            // on the parallel setup thread.
            event.enqueueWork(() -> EntityRenderers.m_174036_(WOOD_MAN.get(), LandaVioRenderer::new));
        }
    }
}
