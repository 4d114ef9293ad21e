/*
 * Defines a tea block with a fixed two-box shape. Using the block on the server plays a drink
 * sound, removes it and shows the user an action-bar message. Because the block is removed, the
 * companion's tickTea check no longer finds it, which cancels a pending offer.
 */
package com.landavio;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class SoilStickTeaBlock extends Block {
    /**
     * This is the union of a box from 6 to 10 on x and z, 4.25 high, and a smaller box on the +x
     * side from 10 to 11.5.
     */
    private static final VoxelShape SHAPE = Shapes.m_83110_(
        m_49796_(6.0, 0.0, 6.0, 10.0, 4.25, 10.0),
        m_49796_(10.0, 1.25, 7.0, 11.5, 3.5, 9.0)
    );

    public SoilStickTeaBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_) {
            // With no source player the server sends the sound to the drinker as well.
            level.m_5594_(null, pos, SoundEvents.f_11911_, SoundSource.PLAYERS, 0.8F, 0.92F);
            // Removing the block is what the companion's tickTea detects as someone taking the
            // tea.
            level.m_7471_(pos, false);
            // Passing true sends the text to the overlay rather than the chat.
            player.m_5661_(Component.m_237113_("ew... you drank mud"), true);
        }
        // The result is built from the same f_46443_ flag on both sides, so each side reports
        // consistently.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
