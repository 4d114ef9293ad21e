// Stand-in for Minecraft.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos m_7495_() { return new BlockPos(this.x, this.y - 1, this.z); }
    public BlockPos m_121945_(Direction direction) { return new BlockPos(this.x + direction.x, this.y + direction.y, this.z + direction.z); }

    public BlockPos m_7949_() { return this; }
    public int m_123341_() { return this.x; }
    public int m_123342_() { return this.y; }
    public int m_123343_() { return this.z; }
}
