// Stand-in for Minecraft: no chunks, light or physics.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public boolean raining;
    public long dayTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private long gameTime;
    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public BlockState m_8055_(BlockPos pos) { return this.blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return this.blocks.put(pos, state) != state; }
    public boolean m_7471_(BlockPos pos, boolean moving) { return this.blocks.remove(pos) != null; }
    /**
     * Only the sound is recorded; position, volume, pitch and the excluded player are ignored.
     */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { this.sounds.add(sound); }
    public boolean m_46859_(BlockPos pos) { return this.m_8055_(pos).m_60713_(Blocks.AIR); }
    public boolean m_7967_(Entity entity) { return this.entities.add(entity); }
    public long m_46467_() { return this.gameTime; }
    /**
     * Any position answers the flag, where Minecraft also checks sky, biome and height.
     */
    public boolean m_46758_(BlockPos pos) { return this.raining; }
    // Day is the first 13000 of every 24000 ticks.
    public boolean m_46461_() { return this.dayTime % 24000L < 13000L; }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return this.m_6443_(type, box, entity -> true); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return this.entities.stream().filter(type::isInstance).map(type::cast)
            .filter(entity -> entity.m_20191_().intersects(box) && filter.test(entity)).toList();
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return this.m_6443_(Entity.class, box, entity -> entity != except && filter.test(entity));
    }

    /**
     * A negative distance is not read as no limit, as Minecraft reads it.
     */
    public Player m_45930_(Entity entity, double distance) {
        return this.m_6443_(Player.class, entity.m_20191_().m_82400_(distance), player -> player.distanceToSqr(entity) < distance * distance)
            .stream().min(Comparator.comparingDouble(player -> player.distanceToSqr(entity))).orElse(null);
    }

    public void tick() { this.gameTime++; this.dayTime++; List.copyOf(this.entities).forEach(Entity::tick); }
}
