// Stand-in for Minecraft 1.12.2: corners lo and hi, indexed x, y, z.
package net.minecraft.util.math;

public class AxisAlignedBB {
    public final double[] lo, hi;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        lo = new double[] { x1, y1, z1 };
        hi = new double[] { x2, y2, z2 };
    }

    public AxisAlignedBB offset(double x, double y, double z) { return new AxisAlignedBB(lo[0] + x, lo[1] + y, lo[2] + z, hi[0] + x, hi[1] + y, hi[2] + z); }

    public AxisAlignedBB func_186670_a(BlockPos pos) { return offset(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }

    public boolean func_72318_a(Vec3d v) { return v.x > lo[0] && v.x < hi[0] && v.y > lo[1] && v.y < hi[1] && v.z > lo[2] && v.z < hi[2]; }

    public boolean intersects(AxisAlignedBB o) {
        for(int a = 0; a < 3; a++) if(o.hi[a] <= lo[a] || o.lo[a] >= hi[a]) return false;
        return true;
    }

    // how far the moving box may go along the axis before it meets this one
    public double clip(int axis, AxisAlignedBB moving, double d) {
        for(int a = 0; a < 3; a++) if(a != axis && (moving.hi[a] <= lo[a] || moving.lo[a] >= hi[a])) return d;
        if(d > 0 && moving.hi[axis] <= lo[axis]) return Math.min(d, lo[axis] - moving.hi[axis]);
        if(d < 0 && moving.lo[axis] >= hi[axis]) return Math.max(d, hi[axis] - moving.lo[axis]);
        return d;
    }
}
