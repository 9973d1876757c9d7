// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.registry;

import java.util.*;
import net.minecraft.entity.*;
import net.minecraft.util.*;

public class EntityRegistry {
    public static final Map<ResourceLocation, Class<? extends Entity>> entities = new HashMap<>();

    /**
     * Records only the id and class; network id, mod, tracking range and update settings are
     * ignored.
     */
    public static void registerModEntity(ResourceLocation id, Class<? extends Entity> entityClass, String name, int networkId, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        entities.put(id, entityClass);
    }

    public static ResourceLocation idOf(Class<?> type) {
        for(Map.Entry<ResourceLocation, Class<? extends Entity>> e : entities.entrySet()) if(e.getValue() == type) return e.getKey();
        return null;
    }
}
