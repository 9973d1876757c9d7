// Stand-in for Minecraft 1.12.2.
package net.minecraft.inventory;

import net.minecraft.entity.item.*;
import net.minecraft.item.*;
import net.minecraft.world.*;

public class InventoryHelper {
    /**
     * Spawns the whole stack as one item entity at the exact point; the game splits it into
     * randomly offset pieces.
     */
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) { world.func_72838_d(new EntityItem(world, x, y, z, stack)); }
}
