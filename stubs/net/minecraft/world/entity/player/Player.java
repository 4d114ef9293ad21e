// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Starts use with no check for an empty hand or an item already in use, checks Minecraft makes
 * first.
 */
public class Player extends LivingEntity {
    public final List<String> chat = new ArrayList<>(), actionBar = new ArrayList<>();
    private final Abilities abilities = new Abilities();
    private final ItemStack[] hands = new ItemStack[2];
    private InteractionHand usedHand;
    private int useItemRemaining;
    public Player(Level level) { super(EntityType.PLAYER, level); }
    public void m_5661_(Component text, boolean overlay) { (overlay ? this.actionBar : this.chat).add(text.getString()); }
    public Abilities m_150110_() { return this.abilities; }
    public ItemStack m_21120_(InteractionHand hand) { return this.hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { this.hands[hand.ordinal()] = stack; }

    public void m_6672_(InteractionHand hand) {
        this.usedHand = hand;
        this.useItemRemaining = this.m_21120_(hand).getItem().m_8105_(this.m_21120_(hand));
    }

    public void m_8107_() {
        super.m_8107_();
        if (this.useItemRemaining > 0 && --this.useItemRemaining == 0) {
            ItemStack stack = this.m_21120_(this.usedHand);
            this.setItemInHand(this.usedHand, stack.getItem().m_5922_(stack, this.m_9236_(), this));
        }
    }
}
