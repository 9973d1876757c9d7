// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(1, 0, -1, 0), UP(0, 0, 1, 0), NORTH(3, 0, 0, -1), SOUTH(2, 0, 0, 1), WEST(5, -1, 0, 0), EAST(4, 1, 0, 0);

    public static final EnumFacing[] field_82609_l = values();
    private final int opposite;
    public final int offX, offY, offZ;

    EnumFacing(int opposite, int offX, int offY, int offZ) { this.opposite = opposite; this.offX = offX; this.offY = offY; this.offZ = offZ; }

    public static EnumFacing func_82600_a(int index) { return field_82609_l[Math.abs(index % 6)]; }
    public int func_176745_a() { return ordinal(); }
    public EnumFacing func_176734_d() { return field_82609_l[opposite]; }
    public Axis func_176740_k() { return offX != 0 ? Axis.X : offY != 0 ? Axis.Y : Axis.Z; }
    public int func_82601_c() { return offX; }
    public int func_82599_e() { return offZ; }

    @Override
    public String toString() { return name().toLowerCase(); }

    public enum Axis {
        X, Y, Z;

        public boolean func_176722_c() { return this != Y; }
    }
}
