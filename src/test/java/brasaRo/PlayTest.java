package brasaRo;

import brasaRo.core.BrasaRo;

import net.minecraft.util.math.BlockPos;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import standin.Game;

/** Starts the game as the README does, in a fresh game folder, and types commands into it. */
public abstract class PlayTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    protected Game game;

    protected Game start() throws Exception {
        return game = new Game(BrasaRo.class.getName(), dir.getRoot());
    }

    protected String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for(String line : lines) out.append(game.run(line));
        return out.toString();
    }

    protected String state(int x, int y, int z) {
        return game.world.func_180495_p(new BlockPos(x, y, z)).toString();
    }
}
