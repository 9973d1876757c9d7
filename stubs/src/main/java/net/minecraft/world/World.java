// Stand-in for Minecraft 1.12.2: a world that logs what happens in it.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.block.material.*;
import net.minecraft.block.state.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.storage.loot.*;

public abstract class World implements IBlockAccess {
    public boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final Map<BlockPos, IBlockState> blocks = new LinkedHashMap<>();
    public final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Object[]> scheduled = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    public final StringBuilder log = new StringBuilder();
    private final LootTableManager loot = new LootTableManager();
    private long time;

    public void log(String line) { log.append(line).append('\n'); }

    public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.func_176223_P()); }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        IBlockState old = func_180495_p(pos);
        if(state.func_177230_c() == Blocks.AIR) blocks.remove(pos);
        else blocks.put(pos, state);
        if(old.func_177230_c() != state.func_177230_c()) tiles.remove(pos);
        if(state.func_177230_c() instanceof ITileEntityProvider && !tiles.containsKey(pos)) {
            TileEntity tile = ((ITileEntityProvider) state.func_177230_c()).func_149915_a(this, state.func_177230_c().func_176201_c(state));
            if(tile != null) {
                tile.field_145850_b = this;
                tile.field_174879_c = pos;
                tiles.put(pos, tile);
            }
        }
        log("block " + pos + " " + state);
        for(EnumFacing face : EnumFacing.field_82609_l) {
            BlockPos next = pos.func_177972_a(face);
            func_180495_p(next).func_177230_c().func_189540_a(func_180495_p(next), this, next, state.func_177230_c(), pos);
        }
        // Returns true and notifies neighbours even when the state did not change; the game
        // returns false there and skips the updates.
        return true;
    }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.AIR.func_176223_P()); }

    public boolean isSideSolid(BlockPos pos, EnumFacing side) { return isSideSolid(pos, side, false); }

    /**
     * Ignores side and fallback and asks only whether the block is an opaque cube, where the game
     * checks the given face.
     */
    public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean fallback) { return func_180495_p(pos).func_177230_c().func_149662_c(func_180495_p(pos)); }

    /**
     * Only an adjacent redstone block counts as power here; the game asks every neighbour for its
     * redstone signal.
     */
    public boolean func_175640_z(BlockPos pos) {
        for(EnumFacing face : EnumFacing.field_82609_l) if(func_180495_p(pos.func_177972_a(face)).func_177230_c() == Blocks.REDSTONE_BLOCK) return true;
        return false;
    }

    /**
     * Queues a duplicate on each call; the game ignores a request for a block and position that
     * already has one pending.
     */
    public void func_175684_a(BlockPos pos, Block block, int delay) { scheduled.add(new Object[] { pos, block, time + delay }); }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        log(String.format("sound %s at %.2f %.2f %.2f", sound, x, y, z));
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
        particles.add(String.format("%s %.2f %.2f %.2f", type, x, y, z));
    }

    public boolean func_72838_d(Entity entity) {
        entities.add(entity);
        log("spawned " + entity);
        return true;
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for(Entity e : entities) if(e != except && !e.isDead && e.func_174813_aQ().intersects(box)) found.add(e);
        return found;
    }

    public List<AxisAlignedBB> collisionBoxes(AxisAlignedBB box) {
        List<AxisAlignedBB> found = new ArrayList<>();
        for(int x = (int) Math.floor(box.lo[0]); x <= box.hi[0]; x++)
            for(int y = (int) Math.floor(box.lo[1]); y <= box.hi[1]; y++)
                for(int z = (int) Math.floor(box.lo[2]); z <= box.hi[2]; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    AxisAlignedBB wall = func_180495_p(pos).func_185890_d(this, pos);
                    if(wall != Block.field_185506_k) found.add(wall.func_186670_a(pos));
                }
        return found;
    }

    // walks from a to b in steps of 0.05 and returns the first cell whose block's box holds the point
    public RayTraceResult func_147447_a(Vec3d a, Vec3d b, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        // stopOnLiquid and returnLastUncollidableBlock are ignored, and 0.05 sampling can step
        // over thinner boxes; the game traces each box exactly and reports the hit side.
        double dx = b.x - a.x, dy = b.y - a.y, dz = b.z - a.z;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.05D);
        for(int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            Vec3d point = new Vec3d(a.x + dx * t, a.y + dy * t, a.z + dz * t);
            BlockPos pos = new BlockPos(point.x, point.y, point.z);
            IBlockState state = func_180495_p(pos);
            if(state.func_185904_a() != Material.field_151579_a && (!ignoreBlockWithoutBoundingBox || state.func_185890_d(this, pos) != Block.field_185506_k)
                    && state.func_177230_c().func_185496_a(state, this, pos).func_186670_a(pos).func_72318_a(point)) return new RayTraceResult(pos);
        }
        return null;
    }

    // the share of points through the box that no block hides from vec
    public float func_72842_a(Vec3d vec, AxisAlignedBB box) {
        double[] step = new double[3];
        for(int a = 0; a < 3; a++) step[a] = 1.0D / ((box.hi[a] - box.lo[a]) * 2.0D + 1.0D);
        int seen = 0, all = 0;
        for(double fx = 0; fx <= 1; fx += step[0])
            for(double fy = 0; fy <= 1; fy += step[1])
                for(double fz = 0; fz <= 1; fz += step[2]) {
                    Vec3d point = new Vec3d(box.lo[0] + (box.hi[0] - box.lo[0]) * fx, box.lo[1] + (box.hi[1] - box.lo[1]) * fy, box.lo[2] + (box.hi[2] - box.lo[2]) * fz);
                    if(func_147447_a(point, vec, false, true, false) == null) seen++;
                    all++;
                }
        return (float) seen / all;
    }

    public LootTableManager func_184146_ak() { return loot; }

    // due scheduled updates, then ticking tile entities, then entities; the dead are dropped
    public void tick() {
        time++;
        for(Object[] update : new ArrayList<>(scheduled)) {
            BlockPos pos = (BlockPos) update[0];
            if((Long) update[2] > time) continue;
            scheduled.remove(update);
            if(func_180495_p(pos).func_177230_c() == update[1]) ((Block) update[1]).func_180650_b(this, pos, func_180495_p(pos), field_73012_v);
        }
        // Tile entities tick before entities here, the reverse of the game.
        for(TileEntity tile : new ArrayList<>(tiles.values())) if(tile instanceof ITickable && tiles.get(tile.field_174879_c) == tile) ((ITickable) tile).func_73660_a();
        for(Entity entity : new ArrayList<>(entities)) if(!entity.isDead) entity.func_70071_h_();
        entities.removeIf(e -> e.isDead);
    }
}
