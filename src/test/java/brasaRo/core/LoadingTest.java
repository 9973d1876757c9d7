/*
 * Checks that starting the game through the mod class registers the block, item, tile entity and
 * entity under the single id brasaro:dynamite, and that the entity's renderer draws the dynamite
 * item. It also checks that the command loop reports state and rejects unknown commands, and that
 * Config.load writes defaults and reads edited values back.
 */
package brasaRo.core;

import static org.junit.Assert.*;

import brasaRo.PlayTest;
import brasaRo.entity.EntityDynamite;
import brasaRo.tile.TileDynamite;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.Test;

public class LoadingTest extends PlayTest {

    @Test
    public void theLauncherRegistersEveryPartUnderOneId() throws Exception {
        start();
        ResourceLocation id = new ResourceLocation("brasaro:dynamite");
        assertSame(StuffRegistry.dynamite, ForgeRegistries.BLOCKS.entries.get(id));
        assertSame(StuffRegistry.dynamite_item, ForgeRegistries.ITEMS.entries.get(id));
        // The item wraps the very block instance that was registered.
        assertSame(StuffRegistry.dynamite, ((ItemBlock) StuffRegistry.dynamite_item).block);
        assertSame(TileDynamite.class, GameRegistry.tileEntities.get(id));
        assertSame(EntityDynamite.class, EntityRegistry.entities.get(id));
        // The factory builds a RenderSnowball for the dynamite item, so a thrown charge is drawn
        // as that item.
        Object render = RenderingRegistry.factories.get(EntityDynamite.class).createRenderFor(new RenderManager());
        assertSame(StuffRegistry.dynamite_item, ((RenderSnowball<?>) render).item);
        // A fresh world holds only the player, at the origin, with full health and an empty hand.
        assertEquals("player at 0.00 0.00 0.00 motion 0.000 0.000 0.000\nplayer health 20.0, holding nothing\n", run("list"));
        assertEquals("unknown command: boom\n", run("boom"));
    }

    @Test
    public void configReadsEditedValuesAndWritesMissingOnes() throws Exception {
        File file = new File(dir.getRoot(), "config/brasaro.cfg");
        // No file exists yet, so loading writes every key with its default as a general.key=value
        // line.
        Config.load(file);
        String written = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(written, written.contains("general.fishChance=") && written.contains("general.maxBlastStrength=") && written.contains("general.explosionDamage=2\n"));

        // Only two keys are kept, with maxBlastStrength left out. Reloading picks up the edited
        // values and writes the missing key back with its default of 10.0.
        Files.write(file.toPath(), "general.fishChance=0.5\ngeneral.explosionDamage=3\n".getBytes("UTF-8"));
        Config.load(file);
        assertEquals(0.5F, Config.fishChance, 0);
        assertEquals(3, Config.explosionDamage);
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("general.maxBlastStrength=10.0"));
    }
}
