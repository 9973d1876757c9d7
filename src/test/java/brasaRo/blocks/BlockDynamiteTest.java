/*
 * Drives the dynamite block through game commands and checks the resulting block states, item
 * counts, log output and entities. The tests cover placement and support, dropping when support
 * goes, priming by redstone or by flint and steel, the fuse length and the blast, chain reactions,
 * and the meta encoding of facing and primed.
 */
package brasaRo.blocks;

import static org.junit.Assert.*;

import brasaRo.PlayTest;
import brasaRo.core.StuffRegistry;
import brasaRo.tile.TileDynamite;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class BlockDynamiteTest extends PlayTest {

    @Test
    public void placesOnTheClickedFaceOrAnySupportedOneAndNeverUnsupported() throws Exception {
        start();
        // Clicking the top face of the stone at y 0 places the block at y 1, facing up, and uses
        // one of the four items.
        run("setblock 0 0 0 stone", "give brasaro:dynamite 4", "use 0 0 0 up");
        assertEquals("brasaro:dynamite[facing=up,primed=false]", state(0, 1, 0));
        assertEquals(3, game.player.held.func_190916_E());
        // Clicking up on the dynamite targets 0 2 0. The dynamite below does not count as support
        // there, so the block attaches to the stone on its east side and ends up facing west.
        run("setblock 1 2 0 stone", "use 0 1 0 up");
        assertEquals("brasaro:dynamite[facing=west,primed=false]", state(0, 2, 0));
        // At 0 3 0 no neighbour gives support, so nothing is placed, nothing is logged and the
        // count stays at 2.
        assertEquals("", run("use 0 2 0 up"));
        assertEquals(2, game.player.held.func_190916_E());
    }

    @Test
    public void dropsOnTheTickAfterItsSupportIsGone() throws Exception {
        start();
        // Meta 1 is unprimed and facing up. Removing the stone beneath does not break the block
        // straight away.
        run("setblock 0 0 0 stone", "setblock 0 1 0 brasaro:dynamite 1", "setblock 0 0 0 air");
        assertEquals("brasaro:dynamite[facing=up,primed=false]", state(0, 1, 0));
        // On the next tick the block drops as one item at the centre of its cell, and the cell
        // becomes air.
        assertEquals("spawned item brasaro:dynamite x1 at 0.50 1.50 0.50\nblock 0 1 0 minecraft:air\n", run("tick"));
    }

    @Test
    public void redstonePrimesItBesideAndAtPlacement() throws Exception {
        start();
        // The floor runs from -1 to 2 in x, so both this block and the later one at 2 1 0 have
        // support.
        run("fill -1 0 -1 2 0 1 stone", "setblock 0 1 0 brasaro:dynamite 1");
        // A redstone block placed next to the dynamite primes it, plays the TNT fuse sound and
        // leaves a TileDynamite at its position.
        assertTrue(run("setblock 1 1 0 redstone_block").contains("sound entity.tnt.primed"));
        assertEquals("brasaro:dynamite[facing=up,primed=true]", state(0, 1, 0));
        assertTrue(game.world.tiles.get(new BlockPos(0, 1, 0)) instanceof TileDynamite);
        // A block placed beside the powered cell is primed at once, so the fuse sound is logged
        // before the placed block.
        String placed = run("give brasaro:dynamite", "use 2 0 0 up");
        assertTrue(placed, placed.startsWith("sound entity.tnt.primed") && placed.contains("block 2 1 0 brasaro:dynamite[facing=up,primed=true]"));
    }

    @Test
    public void flintAndSteelPrimesOnlyUnprimedDynamite() throws Exception {
        start();
        run("setblock 0 0 0 stone", "setblock 0 1 0 brasaro:dynamite 1", "give flint_and_steel");
        assertTrue(run("use 0 1 0 up").contains("sound entity.tnt.primed"));
        assertEquals("brasaro:dynamite[facing=up,primed=true]", state(0, 1, 0));
        // A second use on a block that is already primed does nothing, and the lighter has taken
        // only one point of damage.
        assertEquals("", run("use 0 1 0 up"));
        assertEquals(1, game.player.held.damage);
    }

    @Test
    public void blowsOnThe81stTickBreakingWeakBlocksAndHurtingWhatIsNear() throws Exception {
        start();
        // Meta 7 is primed and facing up. The player stands at x 2.5 and a second player at 4.5,
        // against the block at x 0.5. Obsidian sits in the floor right next to the stone the blast
        // breaks.
        run("fill -1 0 -1 1 0 1 stone", "setblock 1 0 0 obsidian", "setblock 0 1 0 brasaro:dynamite 7", "tp 2.5 1 0.5");
        EntityPlayer far = new EntityPlayer(game.world);
        far.func_70107_b(4.5, 1, 0.5);
        game.world.entities.add(far);
        // One smoke particle per tick while primed, so 79 ticks give 79.
        assertTrue(run("tick 79").contains("particles {SMOKE_NORMAL=79}"));
        // Tick 80 still only smokes, 0.7 above the cell's floor. The blast comes on the 81st tick.
        game.world.tick();
        assertEquals("[SMOKE_NORMAL 0.50 1.70 0.50]", game.world.particles.toString());
        assertEquals("brasaro:dynamite[facing=up,primed=true]", state(0, 1, 0));
        // The stone under the block breaks and drops while the obsidian stays. The nearby player
        // loses health and is pushed toward +x. The player 4 blocks away in x, twice the default
        // explosionDamage of 2, is neither hurt nor moved.
        String blast = run("tick");
        assertTrue(blast, blast.contains("sound entity.generic.explode") && blast.contains("spawned item minecraft:stone x1 at 0.50 0.50 0.50"));
        assertEquals("minecraft:air", state(0, 1, 0));
        assertEquals("minecraft:air", state(0, 0, 0));
        assertEquals("minecraft:obsidian", state(1, 0, 0));
        assertTrue(game.player.health < 20 && game.player.field_70159_w > 0);
        assertTrue(far.health == 20 && far.field_70159_w == 0);
    }

    @Test
    public void dynamiteInTheBlastTurnsIntoACharge() throws Exception {
        start();
        // The block at 1 1 0 is unprimed (meta 1) and lies inside the first block's blast. After
        // 80 ticks the next tick is the blast.
        run("fill -1 0 -1 2 0 1 stone", "setblock 0 1 0 brasaro:dynamite 7", "setblock 1 1 0 brasaro:dynamite 1", "tick 80");
        String blast = run("tick");
        assertEquals("minecraft:air", state(1, 1, 0));
        // Instead of dropping as an item, the caught block becomes a lit charge at its cell
        // centre. That charge explodes within the same tick, so two explosions are logged, and the
        // floor beside it at 2 0 0 is gone.
        assertFalse(blast.contains("spawned item brasaro:dynamite"));
        assertTrue(blast, blast.contains("spawned brasaro:dynamite at 1.50 1.50 0.50"));
        assertEquals(2, blast.split("sound entity.generic.explode").length - 1);
        assertEquals("minecraft:air", state(2, 0, 0));
    }

    @Test
    public void metaHoldsFacingAndPrimed() throws Exception {
        start();
        BlockDynamite block = StuffRegistry.dynamite;
        // Metas 0 to 5 are unprimed with facing index meta, and 6 to 11 are primed with facing
        // meta minus 6. Metas 12 to 15 wrap, so 13 reads back as 13 % 6 + 6 = 7. Only primed metas
        // create a TileDynamite.
        for(int meta = 0; meta < 16; meta++) {
            IBlockState state = block.func_176203_a(meta);
            assertEquals(meta < 12 ? meta : meta % 6 + 6, block.func_176201_c(state));
            assertEquals(meta > 5, state.func_177229_b(BlockDynamite.PRIMED));
            assertEquals(meta > 5, block.func_149915_a(game.world, meta) instanceof TileDynamite);
        }
    }
}
