package brasaRo.items;

import brasaRo.entity.EntityDynamite;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Places the block when used on a block face (ItemBlock's own behaviour) and throws a lit charge
 * when used in the air.
 */
public class ItemDynamite extends ItemBlock {

    public ItemDynamite(Block block) {
        super(block);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if(!worldIn.field_72995_K) {
            EntityDynamite dynamite = new EntityDynamite(worldIn, playerIn);
            dynamite.setHeadingFromThrower(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.0F, 1.0F);
            worldIn.func_72838_d(dynamite);
        }
        stack.func_190918_g(1);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
