// Stand-in for Forge.
package net.minecraftforge.common;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    public InteractionResult useOn(Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(player.m_9236_() instanceof ServerLevel level)) {
            return InteractionResult.SUCCESS;
        }
        BlockPos pos = hit.pos().m_121945_(hit.direction());
        // The mob skips Minecraft's spawn setup and its handling of spawner blocks.
        Mob mob = this.type.get().m_20615_(level);
        mob.m_7678_(pos.x() + 0.5, pos.y(), pos.z() + 0.5, 0.0F, 0.0F);
        level.m_7967_(mob);
        consume(player, hand);
        return InteractionResult.CONSUME;
    }
}
