/*
 * Defines a placeable item that can also be drunk: m_7203_ starts using it, and the use runs for
 * 32 ticks with the DRINK animation. When the use finishes, m_5922_ plays the sound and shows the
 * mud message, then takes one item unless f_35937_ is set on the player's m_150110_().
 */
package com.landavio;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public final class SoilStickTeaItem extends BlockItem {
    public SoilStickTeaItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // This hands the held stack back unchanged through m_19096_; nothing is consumed until the
        // use finishes.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (entity instanceof Player player) {
            // The sound call runs on both sides, but the message is sent only where f_46443_ is
            // false.
            player.m_5496_(SoundEvents.f_11911_, 0.8F, 0.92F);
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237113_("ew... you drank mud"), true);
            }
            if (!player.m_150110_().f_35937_) {
                // Exactly one item is removed, and the same stack is returned, so a stack of one
                // is left empty.
                stack.m_41774_(1);
            }
        }
        return stack;
    }
}
