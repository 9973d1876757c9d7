// Stand-in for Minecraft 1.12.2.
package net.minecraft.world.storage.loot;

import java.util.*;
import net.minecraft.item.*;

public class LootTable {
    private final Item[] items;

    public LootTable(Item... items) { this.items = items; }

    /**
     * Always one uniformly chosen item, context ignored, unlike the game's pools.
     */
    public List<ItemStack> func_186462_a(Random rand, LootContext context) { return Collections.singletonList(new ItemStack(items[rand.nextInt(items.length)])); }
}
