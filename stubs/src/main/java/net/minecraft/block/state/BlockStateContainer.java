// Stand-in for Minecraft 1.12.2.
package net.minecraft.block.state;

import net.minecraft.block.*;
import net.minecraft.block.properties.*;

public class BlockStateContainer {
    private final IBlockState base;

    /**
     * The properties are ignored here, whereas Minecraft builds one state for each combination.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) { base = new IBlockState(block, new java.util.LinkedHashMap<>()); }

    public IBlockState func_177621_b() { return base; }
}
