/*
 * Supplies the renderer for EntityDynamite: a RenderSnowball built around
 * StuffRegistry.dynamite_item, created by one shared static FACTORY instance.
 */
package brasaRo.entity;

import brasaRo.core.StuffRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderDynamite {
	public static final RenderDynamite.Factory FACTORY = new RenderDynamite.Factory();

	public static class Factory implements IRenderFactory<EntityDynamite> {
		@Override
		public Render<? super EntityDynamite> createRenderFor(RenderManager manager) {
			return new RenderSnowball(manager, StuffRegistry.dynamite_item, Minecraft.func_71410_x().func_175599_af());
		}
	}
}
