// Stand-in for Minecraft 1.12.2: fishing yields fish.
package net.minecraft.world.storage.loot;

import java.util.*;
import net.minecraft.init.*;
import net.minecraft.util.*;

public class LootTableManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public LootTableManager() { tables.put(LootTableList.field_186390_ao, new LootTable(Items.FISH)); }

    /**
     * Gives null for an unknown id, where the game gives an empty table.
     */
    public LootTable func_186521_a(ResourceLocation id) { return tables.get(id); }
}
