/*
 * Holds the static handlers Forge calls during its registry events. The block handler creates the
 * dynamite block and keeps it in a static field, and the item handler reads that field, so it
 * depends on Forge firing block registration before item registration. The item takes the block's
 * registry name, so block, item and tile entity all share one id. The model handler runs only on
 * the client: it binds the item to its inventory model and the thrown entity to its renderer.
 */
package brasaRo.core;

import brasaRo.blocks.BlockDynamite;
import brasaRo.entity.EntityDynamite;
import brasaRo.entity.RenderDynamite;
import brasaRo.items.ItemDynamite;
import brasaRo.tile.TileDynamite;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class StuffRegistry {

    /**
     * Null until registerBlocks runs, which is why registerItems must come after it.
     */
    public static BlockDynamite dynamite;
    public static Item dynamite_item;

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        dynamite = new BlockDynamite();
        event.getRegistry().register(dynamite);
        GameRegistry.registerTileEntity(TileDynamite.class, new ResourceLocation(BrasaRo.MODID, "dynamite"));
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // One item places the block and throws the lit charge.
        dynamite_item = new ItemDynamite(dynamite).setRegistryName(dynamite.getRegistryName());
        event.getRegistry().register(dynamite_item);
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void registerModels(ModelRegistryEvent event) {
        // Only meta 0 is bound, so every stack of this item shows the one inventory model.
        ModelLoader.setCustomModelResourceLocation(dynamite_item, 0, new ModelResourceLocation(dynamite_item.getRegistryName(), "inventory"));
        RenderingRegistry.registerEntityRenderingHandler(EntityDynamite.class, RenderDynamite.FACTORY);
    }
}
