// Stand-in for Minecraft 1.12.2: says which item it draws.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.*;
import net.minecraft.entity.*;
import net.minecraft.item.*;

public class RenderSnowball<T extends Entity> extends Render<T> {
    public final Item item;

    /**
     * The item renderer is ignored here and nothing is drawn.
     */
    public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer) {
        super(renderManager);
        this.item = item;
    }

    @Override
    public String toString() { return "RenderSnowball(" + item.getRegistryName() + ")"; }
}
