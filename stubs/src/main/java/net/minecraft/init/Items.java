// Stand-in for Minecraft 1.12.2.
package net.minecraft.init;

import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraftforge.fml.common.registry.*;

/**
 * Unlike the game, which fetches items from its registry, this stub builds and registers them
 * itself.
 */
public class Items {
    public static final Item field_151033_d = register("flint_and_steel", new Item(), 64);
    public static final Item FISH = register("fish", new Item(), 0);
    public static final Item STONE = register("stone", new ItemBlock(Blocks.STONE), 0);
    public static final Item OBSIDIAN = register("obsidian", new ItemBlock(Blocks.OBSIDIAN), 0);

    private static Item register(String name, Item item, int maxDamage) {
        item.maxDamage = maxDamage;
        item.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
