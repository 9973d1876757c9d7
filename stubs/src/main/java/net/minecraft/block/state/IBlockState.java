// Stand-in for Minecraft 1.12.2.
package net.minecraft.block.state;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.block.material.*;
import net.minecraft.block.properties.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class IBlockState {
    private final Block block;
    private final Map<IProperty<?>, Comparable<?>> values;

    IBlockState(Block block, Map<IProperty<?>, Comparable<?>> values) { this.block = block; this.values = values; }

    /**
     * Accepts any property and makes a new state on every call, whereas Minecraft throws for an
     * undeclared property and returns a shared, prebuilt state.
     */
    public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
        Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new IBlockState(block, changed);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { return (T) values.get(property); }

    public Block func_177230_c() { return block; }

    public Material func_185904_a() { return block.material; }

    public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return block.func_180646_a(this, world, pos); }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        for(Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) s.append(s.length() == 0 ? "[" : ",").append(e.getKey().getName()).append('=').append(e.getValue());
        return block.getRegistryName() + (s.length() == 0 ? "" : s + "]");
    }
}
