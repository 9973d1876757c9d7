// Stand-in for Minecraft 1.12.2 and Forge.
package net.minecraft.block;

import java.util.*;
import net.minecraft.block.material.*;
import net.minecraft.block.state.*;
import net.minecraft.creativetab.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.common.registry.*;
import net.minecraftforge.registries.*;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    public static final AxisAlignedBB field_185506_k = null;
    public final Material material;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    private float resistance;

    public Block(Material material) {
        this.material = material;
        field_176227_L = func_180661_e();
        defaultState = field_176227_L.func_177621_b();
    }

    public Block func_149663_c(String name) { return this; }
    public Block func_149647_a(CreativeTabs tab) { return this; }
    /**
     * Hardness is dropped here, whereas Minecraft also raises the resistance to at least five
     * times the hardness.
     */
    public Block func_149711_c(float hardness) { return this; }
    public Block func_149752_b(float resistance) { this.resistance = resistance; return this; }
    protected final void func_180632_j(IBlockState state) { defaultState = state; }
    public final IBlockState func_176223_P() { return defaultState; }
    public IBlockState func_176203_a(int meta) { return defaultState; }
    public int func_176201_c(IBlockState state) { return 0; }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return func_185496_a(state, world, pos); }
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149686_d(IBlockState state) { return true; }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_176203_a(meta);
    }

    /**
     * Always true here, whereas Minecraft's default allows placement only where the present block
     * can be replaced.
     */
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return true; }
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {}
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}
    public boolean func_149659_a(Explosion explosion) { return true; }
    public void func_180652_a(World world, BlockPos pos, Explosion explosion) {}

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    // drops the item registered for this block, if any
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        for(Item item : ForgeRegistries.ITEMS.entries.values()) {
            if(item instanceof ItemBlock && ((ItemBlock) item).block == this && world.field_73012_v.nextFloat() <= chance) {
                InventoryHelper.func_180173_a(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, new ItemStack(item));
            }
        }
    }

    /**
     * Returns the raw value given to func_149752_b. Minecraft stores three times that value and
     * reports a fifth of it, so a value of 10 reads as 6.
     */
    public float getExplosionResistance(World world, BlockPos pos, Entity exploder, Explosion explosion) { return resistance; }

    public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
        world.func_175698_g(pos);
        func_180652_a(world, pos, explosion);
    }
}
