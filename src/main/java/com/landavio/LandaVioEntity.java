/*
 * Implements a tamable companion mob, animated with GeckoLib, whose behaviour depends on a synced
 * mode value (FOLLOW, SIT or WANDER). The owner cycles that mode through m_6071_, and the mode
 * gates the follow and stroll goals. In m_8107_ on the server, the entity clears the m_20147_
 * flag, draws idle hostiles onto itself every 20 ticks and, once m_21824_ holds, runs its tea and
 * ambient-speech timers. Speech plays a sound, sends a translatable key to players within 12
 * blocks and marks the voice busy. A lock time stored in persistent data under
 * "BmoConversationLockUntil" pauses both timers and most speech.
 */
package com.landavio;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class LandaVioEntity extends TamableAnimal implements GeoEntity {
    /**
     * Looked up lazily in the Forge entity registry by isBmoNearby.
     */
    private static final ResourceLocation BMO_ID = new ResourceLocation("bmo_mod", "bmo");
    /**
     * Static and shared by every instance; it stays null until the registry contains BMO_ID.
     */
    private static EntityType<?> bmoType;
    /**
     * Mode values are cycled in the order 0, 1, 2, 0 by (mode + 1) % 3.
     */
    public static final int FOLLOW = 0;
    public static final int SIT = 1;
    public static final int WANDER = 2;

    private static final RawAnimation IDLE_ANIMATION = RawAnimation.begin().thenLoop("animation.wood_man.idle");
    private static final RawAnimation WALK_ANIMATION = RawAnimation.begin().thenLoop("animation.wood_man.walk");
    private static final RawAnimation SIT_ANIMATION = RawAnimation.begin().thenLoop("animation.wood_man.sit");
    private static final RawAnimation DRINK_ANIMATION = RawAnimation.begin().thenLoop("animation.wood_man.drink");
    /**
     * Its default is registered in m_8097_, and the value is also saved as "Mode" so it survives
     * reloads.
     */
    private static final EntityDataAccessor<Integer> MODE = SynchedEntityData.m_135353_(LandaVioEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Synced so that animation(), which reads it, can pick the drink loop.
     */
    private static final EntityDataAccessor<Boolean> DRINKING = SynchedEntityData.m_135353_(LandaVioEntity.class, EntityDataSerializers.f_135035_);

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Decremented once per unlocked tick in tickAmbientSpeech and reset to a value from 2400 to
     * 4800.
     */
    private int ambientCooldown = 2400;
    /**
     * Decremented in tickTea's last phase and reset to a value from 6000 to 12000.
     */
    private int teaCooldown = 6000;
    /**
     * Set to 600 when tea is placed; it is only counted down while drinkingTicks is 0.
     */
    private int teaWaitTicks;
    /**
     * Set to 70 when drinking starts; the tea block is removed when it reaches 35.
     */
    private int drinkingTicks;
    private long nextDamageSpeechTime;
    /**
     * Game time until which a damage line may not start; speak pushes it 122 ticks ahead.
     */
    private long voiceBusyUntil;
    /**
     * Starts at -1 so that the first hurt line can never match it.
     */
    private int lastHurtLine = -1;
    @Nullable
    private BlockPos teaPos;

    public LandaVioEntity(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return TamableAnimal.m_21552_()
            .m_22268_(Attributes.f_22276_, 20.0D)
            .m_22268_(Attributes.f_22279_, 0.27D)
            .m_22268_(Attributes.f_22277_, 24.0D)
            .m_22268_(Attributes.f_22281_, 0.0D);
    }

    @Override
    protected void m_8097_() {
        // Both keys must be defined here before getMode, setMode or the animation read them.
        super.m_8097_();
        this.f_19804_.m_135372_(MODE, FOLLOW);
        this.f_19804_.m_135372_(DRINKING, false);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Both the start check and the continue check require the mode, so a running follow stops
        // as soon as the mode changes away from FOLLOW.
        this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 1.05D, 3.0F, 1.5F, false) {
            @Override
            public boolean m_8036_() {
                return getMode() == FOLLOW && super.m_8036_();
            }

            @Override
            public boolean m_8045_() {
                return getMode() == FOLLOW && super.m_8045_();
            }
        });
        // Gated like the follow goal, so strolling only starts or continues in WANDER mode.
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.75D) {
            @Override
            public boolean m_8036_() {
                return getMode() == WANDER && super.m_8036_();
            }

            @Override
            public boolean m_8045_() {
                return getMode() == WANDER && super.m_8045_();
            }
        });
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 7.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // On the side where f_46443_ is set, it reports success at once, so taming and mode
        // changes run only on the other side.
        if (this.m_9236_().f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // The first use by any player on an untamed entity passes that player to m_21828_, starts
        // FOLLOW mode and resets both cooldowns.
        if (!this.m_21824_()) {
            this.m_21828_(player);
            this.setMode(FOLLOW);
            this.speakRandom("hello", LandaVioMod.HELLO_LINES);
            this.resetAmbientCooldown();
            this.resetTeaCooldown();
            return InteractionResult.CONSUME;
        }
        // Players for whom m_21830_ is false get PASS, and the mode is left alone.
        if (!this.m_21830_(player)) {
            return InteractionResult.PASS;
        }
        // For example, SIT (1) becomes (1 + 1) % 3 = 2, which is WANDER, and WANDER becomes
        // FOLLOW.
        int next = (this.getMode() + 1) % 3;
        this.setMode(next);
        // The mode still changes while a conversation is locked; only the spoken line and the
        // ambient reset are skipped.
        if (this.isConversationLocked()) {
            return InteractionResult.CONSUME;
        }
        if (next == SIT) {
            this.speakRandom("sit", LandaVioMod.SIT_LINES);
        } else if (next == WANDER) {
            this.speakRandom("wander", LandaVioMod.WANDER_LINES);
        } else {
            this.speakRandom("follow", LandaVioMod.FOLLOW_LINES);
        }
        this.resetAmbientCooldown();
        return InteractionResult.CONSUME;
    }

    public int getMode() {
        return this.f_19804_.m_135370_(MODE);
    }

    public void setMode(int mode) {
        // MODE is written only when it differs, but the sit flag is checked on every call, so
        // loading a saved SIT also re-sits.
        boolean modeChanged = this.getMode() != mode;
        if (modeChanged) {
            this.f_19804_.m_135381_(MODE, mode);
        }
        boolean shouldSit = mode == SIT;
        if (this.m_21827_() != shouldSit) {
            this.m_21839_(shouldSit);
        }
        // Navigation is stopped on any change, and every time the mode is SIT, even when it was
        // already SIT.
        if (modeChanged || shouldSit) {
            this.f_21344_.m_26573_();
        }
    }

    private void speak(String key, SoundEvent sound) {
        // The pitch ranges from 0.96 to 1.04.
        this.m_5496_(sound, 0.9F, 0.96F + this.f_19796_.m_188501_() * 0.08F);
        // Using max means a longer busy window that is already set is never shortened.
        this.voiceBusyUntil = Math.max(this.voiceBusyUntil, this.m_9236_().m_46467_() + 122L);
        // Every player in the bounding box grown by 12 blocks gets the translation key as a chat
        // message.
        this.m_9236_().m_45976_(Player.class, this.m_20191_().m_82400_(12.0D))
            .forEach(player -> player.m_5661_(Component.m_237115_(key), false));
    }

    /**
     * The stored lock can only move later: a lockUntil below the stored value leaves it unchanged.
     * The line is spoken even while locked.
     */
    public void speakConversation(String key, SoundEvent sound, long lockUntil) {
        if (this.getPersistentData().m_128454_("BmoConversationLockUntil") < lockUntil) {
            this.getPersistentData().m_128356_("BmoConversationLockUntil", lockUntil);
        }
        this.speak(key, sound);
    }

    private boolean isConversationLocked() {
        // A missing key reads as 0, so the conversation counts as unlocked unless a later time was
        // stored.
        return this.getPersistentData().m_128454_("BmoConversationLockUntil") > this.m_9236_().m_46467_();
    }

    private void speakRandom(String category, List<RegistryObject<SoundEvent>> lines) {
        // The key is one-based; index 2 in the "sit" list gives "message.wood_man.sit_3".
        int index = this.f_19796_.m_188503_(lines.size());
        this.speak("message.wood_man." + category + "_" + (index + 1), lines.get(index).get());
    }

    public void speakDamageReaction() {
        // A damage line is spoken only when unlocked, at most once per 100 ticks, and never while
        // an earlier line holds voiceBusyUntil.
        if (this.m_9236_().f_46443_ || this.isConversationLocked()) {
            return;
        }
        long now = this.m_9236_().m_46467_();
        if (now < this.nextDamageSpeechTime || now < this.voiceBusyUntil) {
            return;
        }
        this.nextDamageSpeechTime = now + 100L;
        int line = this.f_19796_.m_188503_(LandaVioMod.HURT_LINES.size());
        // Pick a different line than the previous one
        if (line == this.lastHurtLine) {
            // With 5 lines and a previous line of 2, the offset r is 0 to 3, so (2 + 1 + r) % 5
            // gives 3, 4, 0 or 1, and never 2.
            line = (line + 1 + this.f_19796_.m_188503_(LandaVioMod.HURT_LINES.size() - 1)) % LandaVioMod.HURT_LINES.size();
        }
        this.lastHurtLine = line;
        this.speak("message.wood_man.hurt_" + (line + 1), LandaVioMod.HURT_LINES.get(line).get());
    }

    private void resetAmbientCooldown() {
        // The bound of 2401 makes the top value, 4800, reachable.
        this.ambientCooldown = 2400 + this.f_19796_.m_188503_(2401);
    }

    private void resetTeaCooldown() {
        this.teaCooldown = 6000 + this.f_19796_.m_188503_(6001);
    }

    /**
     * The three phases are drinking, then waiting on an offer, then the cooldown. Each returns
     * early, so at most one phase advances per tick. A lock freezes all of them.
     */
    private void tickTea(boolean conversationLocked) {
        if (conversationLocked) {
            return;
        }
        if (this.drinkingTicks > 0) {
            this.drinkingTicks--;
            // Halfway through the 70 ticks, the tea is removed, but only if the block at teaPos is
            // still the tea block.
            if (this.drinkingTicks == 35 && this.teaPos != null && this.m_9236_().m_8055_(this.teaPos).m_60713_(LandaVioMod.SOIL_STICK_TEA_BLOCK.get())) {
                this.m_9236_().m_7471_(this.teaPos, false);
                this.m_5496_(SoundEvents.f_11911_, 0.8F, 0.92F);
                this.speakRandom("tea_drink", LandaVioMod.TEA_DRINK_LINES);
                this.resetAmbientCooldown();
            }
            // Clearing DRINKING here ends the drink animation, and clearing teaPos lets a new
            // offer start.
            if (this.drinkingTicks == 0) {
                this.f_19804_.m_135381_(DRINKING, false);
                this.teaPos = null;
            }
            return;
        }
        if (this.teaWaitTicks > 0) {
            this.teaWaitTicks--;
            // From 600, the block is checked at 580, 560 and so on, and a final time when the
            // count reaches 0.
            boolean offerExpired = this.teaWaitTicks == 0;
            if (this.teaPos == null) {
                this.teaWaitTicks = 0;
            } else if (offerExpired || this.teaWaitTicks % 20 == 0) {
                // The offer is cancelled once someone takes the tea; otherwise he drinks it himself
                if (!this.m_9236_().m_8055_(this.teaPos).m_60713_(LandaVioMod.SOIL_STICK_TEA_BLOCK.get())) {
                    this.teaWaitTicks = 0;
                    this.teaPos = null;
                } else if (offerExpired) {
                    // Drinking starts only if the tea is still in place when the 600 ticks run
                    // out; navigation stops so he stays put.
                    this.f_19804_.m_135381_(DRINKING, true);
                    this.drinkingTicks = 70;
                    this.f_21344_.m_26573_();
                }
            }
            return;
        }
        // The count is decremented before the test, so a value of 1 falls through on this tick.
        if (--this.teaCooldown > 0) {
            return;
        }
        // When m_45930_ finds no player within 10 blocks, it tries again in 200 ticks instead of
        // waiting a full cooldown.
        if (this.m_9236_().m_45930_(this, 10.0D) == null) {
            this.teaCooldown = 200;
            return;
        }
        // The cooldown is reset before the movement check, so a companion that is moving loses
        // this attempt and waits the whole new cooldown.
        this.resetTeaCooldown();
        if (this.getMode() != SIT && this.m_20184_().m_165925_() > 0.0025D) {
            return;
        }
        // A random index from 0 to 3 is passed to m_122407_ to choose the side on which the tea is
        // placed.
        Direction direction = Direction.m_122407_(this.f_19796_.m_188503_(4));
        BlockPos candidate = this.m_20183_().m_121945_(direction);
        BlockPos support = candidate.m_7495_();
        // The tea is placed only if the candidate passes m_46859_ and the block below it passes
        // m_60783_ on its UP face; otherwise there is no offer until the next cooldown.
        if (this.m_9236_().m_46859_(candidate) && this.m_9236_().m_8055_(support).m_60783_(this.m_9236_(), support, Direction.UP)) {
            this.m_9236_().m_7731_(candidate, LandaVioMod.SOIL_STICK_TEA_BLOCK.get().m_49966_(), 3);
            this.teaPos = candidate.m_7949_();
            this.teaWaitTicks = 600;
            this.speakRandom("tea_offer", LandaVioMod.TEA_OFFER_LINES);
            this.resetAmbientCooldown();
        }
    }

    private void tickAmbientSpeech(boolean conversationLocked) {
        if (conversationLocked) {
            // Keeping at least 200 ticks stops an ambient line from firing right after a lock
            // expires.
            this.ambientCooldown = Math.max(this.ambientCooldown, 200);
            return;
        }
        if (--this.ambientCooldown > 0) {
            return;
        }
        if (this.m_9236_().m_45930_(this, 12.0D) == null) {
            this.ambientCooldown = 200;
            return;
        }
        // The branches are checked in priority order: BMO nearby, then rain at its position, then
        // night, then sitting, then moving while following, then a generic line. Only the first
        // match speaks.
        if (this.isBmoNearby()) {
            this.speakRandom("bmo", LandaVioMod.BMO_LINES);
        } else if (this.m_9236_().m_46758_(this.m_20183_())) {
            this.speakRandom("rain", LandaVioMod.RAIN_LINES);
        } else if (!this.m_9236_().m_46461_()) {
            this.speakRandom("night", LandaVioMod.NIGHT_LINES);
        } else if (this.getMode() == SIT) {
            this.speakRandom("rest", LandaVioMod.REST_LINES);
        } else if (this.getMode() == FOLLOW && this.m_20184_().m_165925_() > 0.0025D) {
            this.speakRandom("travel", LandaVioMod.TRAVEL_LINES);
        } else {
            this.speakRandom("ambient", LandaVioMod.AMBIENT_LINES);
        }
        this.resetAmbientCooldown();
    }

    private boolean isBmoNearby() {
        // The lookup is retried on each call until the id is registered; after that the type is
        // cached for every instance.
        if (bmoType == null && ForgeRegistries.ENTITY_TYPES.containsKey(BMO_ID)) {
            bmoType = ForgeRegistries.ENTITY_TYPES.getValue(BMO_ID);
        }
        // True if any other entity within 8 blocks has exactly that entity type.
        return bmoType != null && !this.m_9236_()
            .m_6249_(this, this.m_20191_().m_82400_(8.0D), entity -> entity.m_6095_() == bmoType)
            .isEmpty();
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The flag is cleared on every server tick, as well as in m_6469_ and m_7378_.
        if (!this.m_9236_().f_46443_ && this.m_20147_()) {
            this.m_20331_(false);
        }
        // f_19797_ % 20 limits the hostile scan to one tick in every 20.
        if (!this.m_9236_().f_46443_ && this.f_19797_ % 20 == 0) {
            this.attractIdleHostiles();
        }
        // Untamed entities never run the tea or ambient timers.
        if (this.m_9236_().f_46443_ || !this.m_21824_()) {
            return;
        }
        // The lock is read once, so both timers see the same state in a given tick.
        boolean conversationLocked = this.isConversationLocked();
        this.tickTea(conversationLocked);
        this.tickAmbientSpeech(conversationLocked);
    }

    private void attractIdleHostiles() {
        if (!(this.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        // Only living Enemy mobs within 12 blocks that have no current target are considered; each
        // must also pass its own m_6779_ and m_142582_ checks against this entity.
        for (Mob mob : level.m_6443_(Mob.class, this.m_20191_().m_82400_(12.0D), hostile -> hostile instanceof Enemy
            && hostile.m_6084_()
            && hostile.m_5448_() == null)) {
            if (mob.m_6779_(this) && mob.m_142582_(this)) {
                mob.m_6710_(this);
            }
        }
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        // Returning false for every target means this entity never accepts a target of its own.
        return false;
    }

    @Override
    public boolean m_6097_() {
        return true;
    }

    @Override
    public boolean m_7313_(Entity attacker) {
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The flag is cleared before the superclass handles the hit, so the superclass sees it
        // unset.
        if (this.m_20147_()) {
            this.m_20331_(false);
        }
        boolean damaged = super.m_6469_(source, amount);
        // The spoken reaction follows only when the superclass reports that the hit was applied.
        if (damaged && !this.m_9236_().f_46443_) {
            this.speakDamageReaction();
        }
        return damaged;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Mode", this.getMode());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (this.m_20147_()) {
            this.m_20331_(false);
        }
        // Going through setMode also reapplies the sit flag and navigation stop; a missing "Mode"
        // reads as 0, which is FOLLOW.
        this.setMode(tag.m_128451_("Mode"));
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        // Returning null means no offspring is ever produced.
        return null;
    }

    /**
     * The loop is chosen in priority order: drinking, then sitting, then walking, then idle.
     */
    private PlayState animation(AnimationState<LandaVioEntity> state) {
        if (this.f_19804_.m_135370_(DRINKING)) {
            return state.setAndContinue(DRINK_ANIMATION);
        }
        if (this.getMode() == SIT) {
            return state.setAndContinue(SIT_ANIMATION);
        }
        if (state.isMoving()) {
            return state.setAndContinue(WALK_ANIMATION);
        }
        return state.setAndContinue(IDLE_ANIMATION);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The single "main" controller uses a 4-tick transition between loops.
        controllers.add(new AnimationController<>(this, "main", 4, this::animation));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
