// Stand-in for Minecraft.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public double m_165925_() { return this.x * this.x + this.z * this.z; }
    public double distanceToSqr(Vec3 other) { return (this.x - other.x) * (this.x - other.x) + (this.y - other.y) * (this.y - other.y) + (this.z - other.z) * (this.z - other.z); }
}
