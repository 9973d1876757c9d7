// Stand-in for Minecraft 1.12.2.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Exact Math.sin and Math.cos here; the game reads a lookup table, so results can differ
     * slightly.
     */
    public static float func_76126_a(float a) { return (float) Math.sin(a); }
    public static float func_76134_b(float a) { return (float) Math.cos(a); }
    public static float func_76133_a(double a) { return (float) Math.sqrt(a); }
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
    public static int func_76128_c(double a) { return (int) Math.floor(a); }
}
