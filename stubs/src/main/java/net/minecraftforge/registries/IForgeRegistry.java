// Stand-in for Forge 1.12.2.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /**
     * A null name is accepted here, where Forge throws.
     */
    public void register(V value) { entries.put(value.getRegistryName(), value); }
}
