// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.entity.*;
import net.minecraftforge.fml.client.registry.*;

public class RenderManager {
    private final Map<Class<?>, Render<?>> renders = new HashMap<>();

    public Render<?> getEntityRenderObject(Entity entity) {
        // Matches the exact class only, unlike Minecraft, which falls back to a superclass's
        // renderer.
        IRenderFactory<?> factory = RenderingRegistry.factories.get(entity.getClass());
        return factory == null ? null : renders.computeIfAbsent(entity.getClass(), c -> factory.createRenderFor(this));
    }
}
