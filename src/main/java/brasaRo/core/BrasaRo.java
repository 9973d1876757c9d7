/*
 * Runs at Forge pre-initialisation: reads the config first so the tuning values are set before
 * anything uses them, puts StuffRegistry's static handlers on the event bus, and registers the
 * thrown dynamite entity under the mod id.
 */
package brasaRo.core;

import brasaRo.entity.EntityDynamite;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

@Mod(modid = BrasaRo.MODID, name = "BrasaRo", version = "1.0")
public class BrasaRo {

    public static final String MODID = "brasaro";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Config.load(event.getSuggestedConfigurationFile());
        MinecraftForge.EVENT_BUS.register(StuffRegistry.class);
        // Network id 0 within this mod, tracked up to 64 blocks away, position sent every 10
        // ticks, with velocity updates.
        EntityRegistry.registerModEntity(new ResourceLocation(MODID, "dynamite"), EntityDynamite.class, "dynamite", 0, this, 64, 10, true);
    }
}
