/*
 * Checks the LandaVio mod's wood man, tea and registrations against the stub game classes. The
 * static example step runs Example.main once, which loads the mod and plays a scripted session,
 * then matches its printed transcript; the registries it fills stay shared by all tests. Each test
 * works on new fields, drives the wood man through right-clicks, mode changes, ticks, damage and
 * item use, and reads back what the stubs recorded: navigation targets, running goals, sounds,
 * chat, action bar text and blocks. The fields call the mod's registry getters, so they rely on
 * the mod being loaded before any instance is built.
 */
package com.landavio;

import java.io.*;
import java.util.*;

import example.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

/**
 * JUnit builds a new instance for each test, after the static example step, so every test gets its
 * own level, with the player and then the wood man added in that order.
 */
class JobsTest {
    private final Level level = Example.level();
    private final Player player = Example.player(this.level, 5.5);
    private final LandaVioEntity woodMan = spawn(LandaVioMod.WOOD_MAN.get(), this.level);
    /**
     * Keeps the builder's default 0.6 by 1.8 size; Zombie::new fits EntityFactory through the
     * nested class's constructor.
     */
    private final EntityType<Zombie> zombie = EntityType.Builder.m_20704_(Zombie::new, MobCategory.MONSTER).m_20712_("zombie");

    /**
     * Places the entity at block (0, 64, 0), just above the y 63 floor that Example.level lays,
     * and the order of spawn calls sets its place in level.entities.
     */
    static <T extends Entity> T spawn(EntityType<T> type, Level level) {
        T entity = type.m_20615_(level);
        entity.m_7678_(0.5, 64.0, 0.5, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    // The example builds him, cycles his modes, lets him offer tea, hurts him and drinks tea from the hand.
    @BeforeAll
    static void example() throws ReflectiveOperationException {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The script's printout goes to a buffer so it can be matched, then System.out is put
        // back.
        System.setOut(new PrintStream(printed));
        Example.main(null);
        System.setOut(out);
        // (?s) lets each .* cross line breaks, so the pattern fixes only order: spawn in mode 0,
        // the sit, wander and follow voice lines around the mode reports, the tea offer, a drink
        // line before health 18.0 (20 minus the 2-point hit), a hurt line, then 1 left and the mud
        // message, one of Example.use's two teas being drunk.
        assertTrue(printed.toString().matches("(?s).*z=0.5], mode 0\n.*sit_.*mode 2\n.*wander_.*mode 0\n.*follow_.*mode 1\n.*sit_"
            + ".*tea_offer_.*drink, wood_man:wood_man.voice.tea_drink_.*health 18.0\n.*hurt_.*1 left.*you drank mud.*"), printed::toString);
    }

    @Test
    void loadingFillsRegistriesTabsAndLanguage() {
        EntityType<?> type = LandaVioMod.WOOD_MAN.get();
        // Map.copyOf gives no fixed order, so a TreeMap sorts the attributes by id; 16 is the
        // tea's stack size and 72 the count of registered sound ids.
        assertEquals("0.76 1.68 {generic.attack_damage=0.0, generic.follow_range=24.0, generic.max_health=20.0, generic.movement_speed=0.27} 16 72",
            type.width + " " + type.height + " " + new TreeMap<>(type.attributes.values()) + " " + LandaVioMod.SOIL_STICK_TEA.get().getMaxStackSize()
            + " " + ForgeRegistries.SOUND_EVENTS.getKeys().size());
        assertEquals(List.of(List.of(), List.of(LandaVioMod.SOIL_STICK_TEA.get()), List.of(LandaVioMod.WOOD_MAN_SPAWN_EGG.get())),
            CreativeModeTabs.TABS.stream().map(FMLModContainer.TAB_CONTENTS::get).toList());
        // wood_man.voice.x becomes message.wood_man.x; the Component stub returns the key itself
        // when the language table lacks it, so inequality shows each registered sound has text.
        ForgeRegistries.SOUND_EVENTS.getKeys().stream().map(id -> id.path().replace("wood_man.voice.", "message.wood_man."))
            .forEach(key -> assertNotEquals(key, Component.m_237115_(key).getString()));
    }

    @Test
    void spawnEggAddsAnUntamedWoodMan() {
        Example.use(this.player, LandaVioMod.WOOD_MAN_SPAWN_EGG.get(), new BlockPos(0, 63, 2));
        // Index 2 follows the player and the field's wood man; in the TamableAnimal stub m_21824_
        // is true only once an owner is set.
        assertFalse(((LandaVioEntity) this.level.entities.get(2)).m_21824_());
    }

    @Test
    void goalsFollowOrWanderByMode() {
        // One right-click and one tick must leave his navigation aimed at the player, 5 blocks
        // away at x 5.5.
        this.woodMan.m_6071_(this.player, MAIN_HAND);
        this.level.tick();
        assertEquals(this.player.position(), this.woodMan.f_21344_.target);
        this.woodMan.m_6071_(this.player, MAIN_HAND);
        this.woodMan.m_6071_(this.player, MAIN_HAND);
        Example.tick(this.level, 3000);
        // After two more right-clicks and 3000 ticks, the only running goal must be a direct
        // subclass of RandomStrollGoal.
        assertEquals(List.of(RandomStrollGoal.class), this.woodMan.f_21345_.running.stream().map(goal -> goal.getClass().getSuperclass()).toList());
    }

    @Test
    void ambientTalkTakesTheFirstTopicThatFits() {
        Level level = new Level(false);
        LandaVioEntity woodMan = spawn(LandaVioMod.WOOD_MAN.get(), level);
        woodMan.m_6071_(Example.player(level, 3.5), MAIN_HAND);
        // Until bmo_mod is there, its id reads as the default entry, here the player's type: no bmo.
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", "pig"), EntityType.PLAYER);
        String topics = "";
        // Changes pile up, except dayTime, reset to 0 each round; so rain falls on a moving,
        // sitting wood man by day, and the bmo round keeps the rain, each later topic winning over
        // those still in force.
        for (Runnable change : List.<Runnable>of(() -> { }, () -> woodMan.setDeltaMovement(new Vec3(0.1, 0.0, 0.0)), () -> woodMan.setMode(LandaVioEntity.SIT),
                () -> level.dayTime = 14000L, () -> level.raining = true, () -> {
                    ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("bmo_mod", "bmo"), this.zombie);
                    spawn(this.zombie, level);
                })) {
            level.dayTime = 0L;
            change.run();
            Example.tick(level, 4801);
            // Only the round's last sound counts; a path such as wood_man.voice.rain_2 gives rain.
            topics += level.sounds.get(level.sounds.size() - 1).location().path().replaceAll("wood_man.voice.|_\\d+$", "") + " ";
        }
        assertEquals("ambient travel rest night rain bmo ", topics);
    }

    @Test
    void idleHostilesThatSeeHimTargetHim() {
        List<Zombie> zombies = List.of(spawn(this.zombie, this.level), spawn(this.zombie, this.level));
        zombies.get(1).m_7678_(-5.5, 64.0, 0.5, 0.0F, 0.0F);
        // Both zombies and the wood man stand at y 64, so the line m_142582_ samples runs at y
        // 65.5; from x -5.5 to 0.5 it passes block (-3, 65, 0), whose stone hides him from the
        // second zombie only.
        this.level.m_7731_(new BlockPos(-3, 65, 0), Blocks.STONE.m_49966_(), 3);
        // Even invulnerable, he must still be targeted by the first zombie.
        this.woodMan.m_20331_(true);
        Example.tick(this.level, 20);
        assertEquals(Arrays.asList(this.woodMan, null), zombies.stream().map(Mob::m_5448_).toList());
        // LivingEntity's m_6779_ would accept this living, vulnerable zombie, so false must come
        // from the wood man's own override.
        assertTrue(!this.woodMan.m_6779_(zombies.get(0)) && this.woodMan.m_6097_());
    }

    @Test
    void conversationLockHoldsBackHisLines() {
        this.woodMan.m_6071_(this.player, MAIN_HAND);
        // The hurt at tick 12990 falls before 13000 ticks have passed since the first line, and
        // the last 208 ticks reach 13198; three sounds in all are expected.
        this.woodMan.speakConversation("message.wood_man.bmo_2", LandaVioMod.BMO_LINES.get(1).get(), 13000L);
        this.woodMan.speakConversation("message.wood_man.bmo_3", LandaVioMod.BMO_LINES.get(2).get(), 10L);
        Example.tick(this.level, 12990);
        this.woodMan.m_6469_(null, 1.0F);
        Example.tick(this.level, 208);
        assertEquals(List.of(3, "Hi, little friend."), List.of(this.level.sounds.size(), this.player.chat.get(1)));
    }

    @Test
    void modeIsSavedAndThereIsNoOffspring() {
        CompoundTag tag = new CompoundTag();
        this.woodMan.setMode(LandaVioEntity.SIT);
        this.woodMan.m_7380_(tag);
        LandaVioEntity loaded = spawn(LandaVioMod.WOOD_MAN.get(), this.level);
        loaded.m_7378_(tag);
        boolean sits = loaded.getMode() == LandaVioEntity.SIT && loaded.m_21827_();
        // Reading an empty tag overwrites the loaded state: with no saved mode he falls back to
        // FOLLOW and stops sitting; he also makes no offspring.
        loaded.m_7378_(new CompoundTag());
        assertTrue(sits && loaded.getMode() == LandaVioEntity.FOLLOW && !loaded.m_21827_() && loaded.m_142606_(null, this.woodMan) == null);
    }

    @Test
    void rendererPlaysTheAnimationForHisState() {
        // The cast is unchecked, since PROVIDERS holds providers for any entity type.
        EntityRenderer<LandaVioEntity> renderer = ((EntityRendererProvider<LandaVioEntity>) EntityRenderers.PROVIDERS.get(LandaVioMod.WOOD_MAN.get())).create(null);
        this.woodMan.setDeltaMovement(new Vec3(0.1, 0.0, 0.0));
        renderer.render(this.woodMan);
        var main = this.woodMan.getAnimatableInstanceCache().getControllers().get(0);
        String walking = renderer.f_114477_ + " " + main.getCurrentAnimation().names;
        // His movement is still set, so sitting has to win over walking.
        this.woodMan.setMode(LandaVioEntity.SIT);
        renderer.render(this.woodMan);
        assertEquals("0.3 [animation.wood_man.walk] [animation.wood_man.sit]", walking + " " + main.getCurrentAnimation().names);
    }

    @Test
    void teaBlockIsDrunkWhereItStands() {
        // Using the tea on top of (3, 63, 0) must place the tea block at (3, 64, 0).
        Example.use(this.player, LandaVioMod.SOIL_STICK_TEA.get(), new BlockPos(3, 63, 0));
        BlockPos pos = new BlockPos(3, 64, 0);
        Block tea = this.level.m_8055_(pos).block();
        // A client level gives SUCCESS and the server level CONSUME, as in
        // InteractionResult.m_19078_; only the server use must remove the block, show the mud
        // message and play the drink sound.
        assertEquals(List.of(tea, InteractionResult.SUCCESS, InteractionResult.CONSUME), List.of(LandaVioMod.SOIL_STICK_TEA_BLOCK.get(),
            tea.m_6227_(null, new Level(true), pos, this.player, MAIN_HAND, null), tea.m_6227_(null, this.level, pos, this.player, MAIN_HAND, null)));
        assertEquals("true [ew... you drank mud] [minecraft:entity.generic.drink]", this.level.m_46859_(pos) + " " + this.player.actionBar + " " + this.level.sounds);
    }

    /**
     * A bare mob marked Enemy with no goals of its own.
     */
    static class Zombie extends Mob implements Enemy {
        Zombie(EntityType<Zombie> type, Level level) {
            super(type, level);
        }
    }
}
