/*
 * Provides a small explosive block that attaches to any solid neighbouring face and can be lit
 * three ways: placed while func_175640_z(pos) is true, the same check on a neighbour change, or a
 * click with Items.field_151033_d. FACING records which side of the support it sits on and PRIMED
 * whether it is lit; both are packed into meta, and only lit meta yields a TileDynamite. Losing
 * its support queues a delayed removal through func_180650_b. func_180652_a turns it into an
 * EntityDynamite with a zero fuse, so the chain continues on that entity's first tick.
 */
package brasaRo.blocks;

import brasaRo.entity.EntityDynamite;
import brasaRo.tile.TileDynamite;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockDynamite extends Block implements ITileEntityProvider {

    /**
     * Side of the supporting block the dynamite is on; the support sits at pos offset by the
     * opposite of this value, so UP means resting on the block below.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
    /**
     * Lit flag; it doubles the meta range and decides whether a tile entity exists.
     */
    public static final PropertyBool PRIMED = PropertyBool.func_177716_a("primed");
    protected static final AxisAlignedBB STANDING_AABB = new AxisAlignedBB(0.4F, 0.0F, 0.4F, 0.6F, 0.6F, 0.6F);
    /**
     * Used for DOWN, hanging from the block above, so it reaches the top face at y 1.0.
     */
    protected static final AxisAlignedBB HANGING_AABB = new AxisAlignedBB(0.4F, 0.39999998F, 0.4F, 0.6F, 1.0F, 0.6F);
    /**
     * Each wall box hugs the face touching its support: NORTH means the support is at +z, so the
     * box spans z 0.7 to 1.0; SOUTH, WEST and EAST mirror this.
     */
    protected static final AxisAlignedBB NORTH_AABB = new AxisAlignedBB(0.35F, 0.2F, 0.7F, 0.65F, 0.8F, 1.0F);
    protected static final AxisAlignedBB SOUTH_AABB = new AxisAlignedBB(0.35F, 0.2F, 0.0F, 0.65F, 0.8F, 0.3F);
    protected static final AxisAlignedBB WEST_AABB = new AxisAlignedBB(0.7F, 0.2F, 0.35F, 1.0F, 0.8F, 0.65F);
    protected static final AxisAlignedBB EAST_AABB = new AxisAlignedBB(0.0F, 0.2F, 0.35F, 0.3F, 0.8F, 0.65F);

    public BlockDynamite() {
        super(Material.field_151594_q);
        setRegistryName("dynamite");
        func_149663_c(this.getRegistryName().toString());
        func_149647_a(CreativeTabs.field_78028_d);
        // Default state is standing upright and unlit.
        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.UP).func_177226_a(PRIMED, false));
        func_149711_c(0.0F);
        func_149752_b(0.0F);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Inverse of the encoding below: meta 9 gives facing index 9 % 6 = 3 and PRIMED true since
        // 9 > 5, while meta 3 gives the same facing unlit.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta % 6)).func_177226_a(PRIMED, meta > 5);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Facing index plus 6 when lit, so unlit states use the low six values and lit ones the
        // next six; the meta > 5 test in func_149915_a relies on this split.
        return state.func_177229_b(FACING).func_176745_a() + (state.func_177229_b(PRIMED)?6:0);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] { FACING, PRIMED });
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Picks the box matching the attachment side; the default branch only guards values
        // outside the six listed cases.
        switch (state.func_177229_b(FACING)) {
            case DOWN:
                return HANGING_AABB;
            case EAST:
                return EAST_AABB;
            case NORTH:
                return NORTH_AABB;
            case SOUTH:
                return SOUTH_AABB;
            case UP:
                return STANDING_AABB;
            case WEST:
                return WEST_AABB;
            default:
                return STANDING_AABB;
        }
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        // Returns the shared Block.field_185506_k constant, the same value EntityDynamite treats
        // as having no hit box when deciding whether to stop.
        return field_185506_k;
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Starts from the clicked face and keeps it if the block behind that face is solid on the
        // side touching pos.
        EnumFacing side = facing;
        if(world.isSideSolid(pos.func_177972_a(facing.func_176734_d()), facing)) {
            side = facing;
        } else {
            // Otherwise every face is tried and the last one in field_82609_l order with solid
            // backing wins, since later matches overwrite side; if none match, the clicked face is
            // kept.
            for(EnumFacing face : EnumFacing.field_82609_l) {
                BlockPos neighbor = pos.func_177972_a(face.func_176734_d());
                if(world.isSideSolid(neighbor, face, false)) {
                    side = face;
                }
            }
        }
        // Placing while func_175640_z(pos) holds lights it at once, with the same sound the other
        // lighting paths play.
        if(world.func_175640_z(pos)) {
            world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
            return this.func_176223_P().func_177226_a(FACING, side).func_177226_a(PRIMED, true);
        } else {
            return this.func_176223_P().func_177226_a(FACING, side);
        }
    }

    @Override
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) {
        // Placement is allowed when any of the six neighbours is solid on the face touching pos,
        // the same neighbour and side pairing getStateForPlacement checks.
        for(EnumFacing facing : EnumFacing.field_82609_l) {
            BlockPos neighbor = pos.func_177972_a(facing);
            if(world.isSideSolid(neighbor, facing.func_176734_d(), false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        // Re-checks the support behind FACING on each neighbour change; when it is gone the block
        // is not removed here but queued through func_175684_a with delay 1, and func_180650_b
        // finishes the job.
        if(!worldIn.isSideSolid(pos.func_177972_a(state.func_177229_b(FACING).func_176734_d()), state.func_177229_b(FACING), false)) {
            worldIn.func_175684_a(pos, this, 1);
        } else if(!state.func_177229_b(PRIMED) && worldIn.func_175640_z(pos)) {
            worldIn.func_175656_a(pos, state.func_177226_a(PRIMED, true));
            worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        // Calls func_180653_a with the passed state before func_175698_g(pos), so it still works
        // from this block's state.
        state.func_177230_c().func_180653_a(worldIn, pos, state, 1.0F, 0);
        worldIn.func_175698_g(pos);
    }

    @Override
    public boolean func_149659_a(Explosion explosionIn) { return false; }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
        // Spawns at the block centre with fuse 0; the entity's first tick takes it to -1, which
        // passes the fuse <= 0 test, so it explodes then unless the world is remote.
        EntityDynamite dynamite = new EntityDynamite(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
        dynamite.fuse = 0;
        worldIn.func_72838_d(dynamite);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Only an unlit block reacts to Items.field_151033_d in the clicking hand; other items or
        // a lit block return false.
        if(playerIn.func_184586_b(hand).func_77973_b() == Items.field_151033_d && !state.func_177229_b(PRIMED)) {
            // The state change, sound and func_77972_a(1, playerIn) on the held stack happen only
            // when field_72995_K is false, yet true is returned on both sides.
            if(!worldIn.field_72995_K) {
                worldIn.func_175656_a(pos, state.func_177226_a(PRIMED, true));
                worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
                playerIn.func_184586_b(hand).func_77972_a(1, playerIn);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns a tile entity only for primed dynamite (meta above 5).
     */
    public TileEntity func_149915_a(World worldIn, int meta) {
        if(meta > 5) {
            return new TileDynamite();
        } else {
            return null;
        }
    }
}
