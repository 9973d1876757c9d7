// Stand-in for Minecraft 1.12.2: places its block in front of the clicked face.
package net.minecraft.item;

import net.minecraft.block.*;
import net.minecraft.block.material.*;
import net.minecraft.entity.player.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class ItemBlock extends Item {
    public final Block block;

    public ItemBlock(Block block) { this.block = block; }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Always places one block out from the clicked face; the game places into the clicked
        // block itself when that block is replaceable.
        BlockPos target = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        // Only air counts as free here, and no player edit permission is checked, unlike the game.
        if(stack.func_190926_b() || world.func_180495_p(target).func_185904_a() != Material.field_151579_a || !block.func_176198_a(world, target, facing)) return EnumActionResult.FAIL;
        world.func_175656_a(target, block.getStateForPlacement(world, target, facing, hitX, hitY, hitZ, 0, player, hand));
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }
}
