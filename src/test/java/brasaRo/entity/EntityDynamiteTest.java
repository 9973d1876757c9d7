/*
 * Follows a thrown charge through the game. It checks the spawn point and flight, the blast on its
 * 80th tick, a blast in water that drops fish and changes no block, fuses carrying over a reload,
 * and the direction the blast pushes an entity.
 */
package brasaRo.entity;

import static org.junit.Assert.*;

import brasaRo.PlayTest;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.entity.Entity;
import org.junit.Test;

public class EntityDynamiteTest extends PlayTest {

    @Test
    public void aThrownChargeFliesFallsAndBlowsOnIts80thTick() throws Exception {
        start();
        // A long stone floor runs along +z. The player faces yaw 0 and pitch -20, so the throw
        // goes forward along +z and upward.
        run("fill -2 0 -2 2 0 24 stone", "give brasaro:dynamite 2", "tp 0.5 1 0.5 0 -20");
        // 2.52 is the player's feet at 1, plus eye height 1.62, less 0.1.
        assertTrue(run("use").contains("spawned brasaro:dynamite at 0.50 2.52 0.50"));
        assertEquals(1, game.player.held.func_190916_E());
        // Index 1 because the player is entity 0.
        Entity charge = game.world.entities.get(1);
        assertTrue(charge.field_70179_y > 0 && charge.field_70181_x > 0);
        run("tick 40");
        // Halfway through the flight the player moves to 1.5 blocks on the +x side of the charge,
        // so it is inside the blast.
        run(String.format("tp %.2f 1 %.2f", charge.field_70165_t + 1.5, charge.field_70161_v), "tick 39");
        assertFalse(charge.isDead);
        String blast = run("tick");
        assertTrue(blast, blast.contains("sound entity.generic.explode") && blast.contains("spawned item minecraft:stone"));
        // The floor cell under the charge's final position is gone.
        assertEquals("minecraft:air", state((int) Math.floor(charge.field_70165_t), 0, (int) Math.floor(charge.field_70161_v)));
        assertTrue(game.player.health < 20);
    }

    @Test
    public void aChargeThatBlowsInWaterDropsFishAndBreaksNothing() throws Exception {
        File config = new File(dir.getRoot(), "config/brasaro.cfg");
        config.getParentFile().mkdirs();
        // With fishChance at 1, every water cell in the blast drops fish, so the 18 fish count the
        // water cells the blast reached.
        Files.write(config.toPath(), "general.fishChance=1\n".getBytes());
        start();
        // Water fills y 1 to 3 above the stone, and the charge starts in the top layer at 3.5.
        run("fill -2 0 -2 2 0 2 stone", "fill -2 1 -2 2 3 2 water", "summon brasaro:dynamite 0.5 3.5 0.5", "tick 79");
        String blast = run("tick");
        assertEquals(18, blast.split("spawned item minecraft:fish").length - 1);
        // No block line is logged, so neither the water nor the stone changed.
        assertFalse(blast, blast.contains("block "));
    }

    @Test
    public void reloadKeepsTheFuseOfABlockAndOfACharge() throws Exception {
        start();
        // Meta 11 is primed and facing east, held by the stone at -1 1 0. The charge rests on its
        // own stone at x 20. Forty ticks pass before the reload.
        run("fill -1 0 -1 1 0 1 stone", "setblock -1 1 0 stone", "setblock 0 1 0 brasaro:dynamite 11", "setblock 20 0 0 stone", "summon brasaro:dynamite 20.5 1 0.5", "tick 40", "reload");
        assertEquals("brasaro:dynamite[facing=east,primed=true]", state(0, 1, 0));
        assertFalse(run("tick 39").contains("explode"));
        // The charge blows on tick 80 overall and the block one tick later, as in the block tests,
        // so both fuses kept their count across the reload.
        assertTrue(run("tick").contains("sound entity.generic.explode at 20.50"));
        assertTrue(run("tick").contains("sound entity.generic.explode at 0.00"));
    }

    @Test
    public void theBlastPushesAnEntityOnItsLowSideAway() throws Exception {
        start();
        run("fill -1 0 -1 1 0 1 stone", "summon brasaro:dynamite 0.5 1 0.5", "tp 0.3 1 0.5", "tick 80");
        // The player at x 0.3 is on the low-x side of the charge at 0.5, so it is pushed toward
        // -x.
        assertTrue(game.player.field_70159_w < 0);
    }
}
