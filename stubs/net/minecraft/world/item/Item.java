// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Item {
    private final int maxStackSize;
    public Item(Item.Properties properties) { this.maxStackSize = properties.maxStackSize; }
    public int getMaxStackSize() { return this.maxStackSize; }

    public InteractionResult useOn(Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    // Creative players keep their items.
    protected static void consume(Player player, InteractionHand hand) { player.m_21120_(hand).m_41774_(player.m_150110_().f_35937_ ? 0 : 1); }

    public int m_8105_(ItemStack stack) { return 0; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return stack; }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    }
}
