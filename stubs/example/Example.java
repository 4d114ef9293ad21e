// Stand-in for the game's part: plays the mod and prints what the player is shown and hears.
package example;

import java.util.*;

import com.landavio.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.javafmlmod.*;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

public class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        FMLModContainer.load(LandaVioMod.class, Dist.CLIENT);
        ServerLevel level = level();
        level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_50010_.m_49966_(), 3);
        Player player = player(level, 2.5);
        use(player, new BlockItem(Blocks.f_50143_, new Item.Properties()), new BlockPos(0, 64, 0));
        LandaVioEntity woodMan = (LandaVioEntity) level.entities.get(1);
        print(player, "pumpkin placed on the log: wood man at " + woodMan.position() + ", mode " + woodMan.getMode());
        for (int click = 0; click < 4; click++) {
            print(player, "right-click: " + woodMan.m_6071_(player, MAIN_HAND) + ", mode " + woodMan.getMode());
        }
        tick(level, 6800);
        print(player, "6800 ticks");
        print(player, "hit: " + woodMan.m_6469_(new DamageSource("player"), 2.0F) + ", health " + woodMan.health);
        use(player, LandaVioMod.SOIL_STICK_TEA.get(), null);
        tick(level, 32);
        print(player, "drank tea: " + player.m_21120_(MAIN_HAND).getCount() + " left");
    }

    // A server level with a stone floor at y 63 from -3 to 3.
    public static ServerLevel level() {
        ServerLevel level = new ServerLevel();
        for (int i = 0; i < 49; i++) {
            level.m_7731_(new BlockPos(i % 7 - 3, 63, i / 7 - 3), Blocks.STONE.m_49966_(), 3);
        }
        return level;
    }

    public static Player player(Level level, double x) {
        Player player = new Player(level);
        player.m_7678_(x, 64.0, 0.5, 90.0F, 0.0F);
        level.m_7967_(player);
        return player;
    }

    // Uses one of two items on the top of a block, or in the air.
    public static InteractionResult use(Player player, Item item, BlockPos on) {
        player.setItemInHand(MAIN_HAND, new ItemStack(item, 2));
        return on == null ? item.m_7203_(player.m_9236_(), player, MAIN_HAND).result()
            : item.useOn(player, MAIN_HAND, new BlockHitResult(on, Direction.UP));
    }

    public static void tick(Level level, int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            level.tick();
        }
    }

    // Prints what the player was shown and heard since the last call.
    private static void print(Player player, String action) {
        System.out.println("> " + action + "\n  chat: " + player.chat + "\n  action bar: " + player.actionBar + "\n  sounds: " + player.m_9236_().sounds);
        for (List<?> shown : List.of(player.chat, player.actionBar, player.m_9236_().sounds)) {
            shown.clear();
        }
    }
}
