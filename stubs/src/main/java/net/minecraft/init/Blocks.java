// Stand-in for Minecraft 1.12.2.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.*;
import net.minecraft.block.state.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.common.registry.*;

/**
 * Unlike the game, which fetches these blocks from its block registry, this stub builds plain
 * blocks itself and registers them as the class loads.
 */
public class Blocks {
    public static final Block AIR = register("air", open(Material.field_151579_a), 0);
    public static final Block STONE = register("stone", new Block(Material.ROCK), 6);
    public static final Block OBSIDIAN = register("obsidian", new Block(Material.ROCK), 1200);
    public static final Block field_150355_j = register("water", open(Material.WATER), 100);
    public static final Block field_150358_i = register("flowing_water", open(Material.WATER), 100);
    public static final Block REDSTONE_BLOCK = register("redstone_block", new Block(Material.ROCK), 6);

    // neither opaque nor with a collision box
    private static Block open(Material material) {
        return new Block(material) {
            @Override
            public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185506_k; }

            @Override
            public boolean func_149662_c(IBlockState state) { return false; }
        };
    }

    private static Block register(String name, Block block, float resistance) {
        block.func_149752_b(resistance).setRegistryName(new ResourceLocation(name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
