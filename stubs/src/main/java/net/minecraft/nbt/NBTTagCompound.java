// Stand-in for Minecraft 1.12.2.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound {
    private final Map<String, Number> values = new HashMap<>();

    public int func_74762_e(String key) { return values.getOrDefault(key, 0).intValue(); }
    public void func_74768_a(String key, int value) { values.put(key, value); }
    public double getDouble(String key) { return values.getOrDefault(key, 0).doubleValue(); }
    public void set(String key, double value) { values.put(key, value); }
}
