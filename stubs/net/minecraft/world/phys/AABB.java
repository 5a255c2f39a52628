// Stand-in for Minecraft 1.20.1, not the real game: an axis-aligned box.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {

    public AABB m_82369_(Vec3 v) {
        return new AABB(minX + Math.min(0, v.f_82479_), minY + Math.min(0, v.f_82480_), minZ + Math.min(0, v.f_82481_),
                maxX + Math.max(0, v.f_82479_), maxY + Math.max(0, v.f_82480_), maxZ + Math.max(0, v.f_82481_));
    }

    public AABB m_82400_(double d) { return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }

    public boolean intersects(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    /** How far along from→to (0 to 1) the segment enters this box, or -1 when it misses the box. */
    public double clip(Vec3 from, Vec3 to) {
        // The game's AABB.clip returns an Optional hit point, not a fraction along the segment.
        double[] low = {minX, minY, minZ};
        double[] high = {maxX, maxY, maxZ};
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] step = {to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2]};
        double enter = 0;
        double exit = 1;
        for (int i = 0; i < 3; i++) {
            if (step[i] == 0) {
                if (start[i] < low[i] || start[i] > high[i]) return -1;
                continue;
            }
            double a = (low[i] - start[i]) / step[i];
            double b = (high[i] - start[i]) / step[i];
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        return enter <= exit ? enter : -1;
    }
}
