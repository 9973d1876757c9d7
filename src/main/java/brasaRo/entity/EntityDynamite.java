/*
 * Simulates a lit stick of dynamite: each tick it applies gravity, drag and ground bounce, halts
 * when its path ends inside a block's box, and counts down fuse. At zero it removes itself and,
 * only when the world is not remote, calls explode, which works on the 27 cells around it. When
 * func_70090_H() is true it may roll a loot table for each cell holding one of two listed blocks,
 * otherwise it breaks blocks no tougher than Config.maxBlastStrength. It then hurts and pushes
 * entities within twice Config.explosionDamage, with the thrower, if any, as the explosion's
 * source.
 */
package brasaRo.entity;

import brasaRo.core.Config;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableList;

public class EntityDynamite extends Entity {

    /**
     * Exploder passed to the Explosion; null for entities made by the position-only constructors,
     * including those spawned by BlockDynamite, and after a reload since it is not saved.
     */
    public EntityLivingBase thrower;
    /**
     * Remaining ticks; public so BlockDynamite can set it to 0 for a blast on the next tick.
     */
    public int fuse;

    public EntityDynamite(World worldIn) {
        super(worldIn);
        func_70105_a(0.25F, 0.25F);
        // Default fuse: 80 calls to func_70071_h_ before the blast.
        fuse = 80;
    }

    public EntityDynamite(World worldIn, double x, double y, double z) {
        this(worldIn);
        func_70107_b(x, y, z);
    }

    public EntityDynamite(World worldIn, EntityLivingBase throwerIn) {
        // Starts at the thrower's x and z, at its Y plus func_70047_e() minus 0.1.
        this(worldIn, throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.1F, throwerIn.field_70161_v);
        thrower = throwerIn;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        // Snapshots the position before this tick's movement.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        // Gravity: 0.04 less vertical speed per tick unless func_189652_ae() is true.
        if(!func_189652_ae()) field_70181_x -= 0.04F;

        // The segment runs from the pre-move position along this tick's full velocity, before
        // drag, so it covers the path func_70091_d is about to take.
        Vec3d start = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
        Vec3d end = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        RayTraceResult rayTrace = field_70170_p.func_147447_a(start, end, false, true, false);

        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.99D;
        field_70181_x *= 0.99D;
        field_70179_y *= 0.99D;
        // On field_70122_E horizontal motion stops and vertical motion reverses at half strength
        // after the 0.99 drag: -0.4 becomes -0.396, then 0.198.
        if(field_70122_E) {
            field_70159_w *= 0.0D;
            field_70179_y *= 0.0D;
            field_70181_x *= -0.5D;
        }
        // Extra damping while field_70171_ac is set, harder on z (0.8) than on x and y (0.9).
        if(field_70171_ac) {
            field_70159_w *= 0.9D;
            field_70181_x *= 0.9D;
            field_70179_y *= 0.8D;
        }
        if(rayTrace != null) {
            BlockPos hitPos = rayTrace.func_178782_a();
            IBlockState hitState = field_70170_p.func_180495_p(hitPos);
            // Stops only when the hit block's material is not Material.field_151579_a, its box is
            // not Block.field_185506_k, and the traced end point lies inside that box shifted to
            // hitPos; all three velocity parts are then zeroed.
            if(hitState.func_185904_a() != Material.field_151579_a) {
                AxisAlignedBB hitBox = hitState.func_185890_d(field_70170_p, hitPos);
                if(hitBox != Block.field_185506_k && hitBox.func_186670_a(hitPos).func_72318_a(end)) {
                    field_70159_w = field_70181_x = field_70179_y = 0.0D;
                }
            }
        }

        // With fuse 0 on arrival the first pass already gives -1, which still counts as expired.
        fuse--;
        if(fuse <= 0) {
            // Removal runs on both sides so the client copy also disappears, while the blast and
            // its world changes happen only when field_72995_K is false; this also keeps the
            // WorldServer cast in explode valid.
            func_70106_y();
            if(!field_70170_p.field_72995_K) {
                explode();
            }
        } else {
            func_70072_I();
            field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t, field_70163_u + .5D, field_70161_v, 0D, 0D, 0D);
        }
    }

    public void setHeadingFromThrower(Entity entityThrower, float rotationPitchIn, float rotationYawIn, float pitchOffset, float velocity, float inaccuracy) {
        // pitchOffset is added only to the pitch used for the vertical part, so the horizontal
        // parts follow the unadjusted pitch.
        float dirX = -MathHelper.func_76126_a(rotationYawIn * 0.017453292F) * MathHelper.func_76134_b(rotationPitchIn * 0.017453292F);
        float dirY = -MathHelper.func_76126_a((rotationPitchIn + pitchOffset) * 0.017453292F);
        float dirZ = MathHelper.func_76134_b(rotationYawIn * 0.017453292F) * MathHelper.func_76134_b(rotationPitchIn * 0.017453292F);
        this.setThrowableHeading(dirX, dirY, dirZ, velocity, inaccuracy);
        // The thrower's motion is added after aiming; its vertical motion only while it is not on
        // field_70122_E.
        field_70159_w += entityThrower.field_70159_w;
        field_70179_y += entityThrower.field_70179_y;
        if(!entityThrower.field_70122_E) field_70181_x += entityThrower.field_70181_x;
    }

    public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy) {
        // The direction is normalised first, so its length does not matter, but it must not be
        // zero.
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        // Gaussian jitter of 0.0075 per unit of inaccuracy is added to each axis of the unit
        // vector; with inaccuracy 0 the aim is exact.
        x += field_70146_Z.nextGaussian() * 0.0075F * inaccuracy;
        y += field_70146_Z.nextGaussian() * 0.0075F * inaccuracy;
        z += field_70146_Z.nextGaussian() * 0.0075F * inaccuracy;
        // Scaling after the jitter makes velocity the speed per tick, close to exact when
        // inaccuracy is small.
        x *= velocity;
        y *= velocity;
        z *= velocity;
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
        float horizontalLength = MathHelper.func_76133_a(x * x + z * z);
        // Rotation fields come from the final velocity through func_181159_b, converted to
        // degrees; the next two lines copy them into the stored earlier values so they match.
        field_70177_z = (float) (MathHelper.func_181159_b(x, z) * (180D / Math.PI));
        field_70125_A = (float) (MathHelper.func_181159_b(y, horizontalLength) * (180D / Math.PI));
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
    }

    public void explode() {
        // Size 3.0 with two false flags; this Explosion is never run here and only serves as
        // context for resistance checks, block hooks and the damage source.
        Explosion boom = new Explosion(field_70170_p, thrower, field_70165_t, field_70163_u, field_70161_v, 3.0F, false, false);

        // Pitch is (1 + (a - b) * 0.2) * 0.7 with a and b each between 0 and 1, so it falls
        // between 0.56 and 0.84.
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, field_70165_t, field_70163_u, field_70161_v, 1.0D, 0.0D, 0.0D);
        if(func_70090_H()) {
            // Each axis runs -1, 0, 1, covering 27 cells around the entity; BlockPos rounds the
            // fractional position down.
            for(int x = -1; x < 2; x++) {
                for(int y = -1; y < 2; y++) {
                    for(int z = -1; z < 2; z++) {
                        BlockPos block = new BlockPos(field_70165_t + x, field_70163_u + y, field_70161_v + z);
                        IBlockState state = field_70170_p.func_180495_p(block);
                        // Every matching cell rolls separately against Config.fishChance, so one
                        // blast can give up to 27 loot rolls.
                        if((state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() == Blocks.field_150358_i) && field_70146_Z.nextFloat() < Config.fishChance) {
                            LootTable table = field_70170_p.func_184146_ak().func_186521_a(LootTableList.field_186390_ao);
                            // Luck is 0 and no entity or player is given; the WorldServer cast
                            // holds because func_70071_h_ only calls explode when field_72995_K is
                            // false.
                            LootContext ctx = new LootContext(0.0F, (WorldServer) field_70170_p, field_70170_p.func_184146_ak(), null, null, DamageSource.func_94539_a(boom));
                            List<ItemStack> fishes = table.func_186462_a(field_70146_Z, ctx);
                            for(ItemStack fish : fishes) {
                                // Stacks appear at the entity position plus the cell offset, not
                                // at the block's whole coordinates.
                                InventoryHelper.func_180173_a(field_70170_p, field_70165_t + x, field_70163_u + y, field_70161_v + z, fish);
                            }
                        }
                        // A random point in the cell sets the particle direction: the unit vector
                        // from the entity to it times 0.5 / (dist / 3 + 0.1), then times a * b +
                        // 0.3; at dist 1.5 the base is about 0.83, ending between 0.25 and 1.08.
                        double particleX = block.func_177958_n() + field_70170_p.field_73012_v.nextFloat();
                        double particleY = block.func_177956_o() + field_70170_p.field_73012_v.nextFloat();
                        double particleZ = block.func_177952_p() + field_70170_p.field_73012_v.nextFloat();
                        double offX = particleX - field_70165_t;
                        double offY = particleY - field_70163_u;
                        double offZ = particleZ - field_70161_v;
                        double dist = MathHelper.func_76133_a(offX * offX + offY * offY + offZ * offZ);
                        offX /= dist;
                        offY /= dist;
                        offZ /= dist;
                        double speed = 0.5D / (dist / 3.0D + 0.1D);
                        speed *= field_70170_p.field_73012_v.nextFloat() * field_70170_p.field_73012_v.nextFloat() + 0.3F;
                        offX *= speed;
                        offY *= speed;
                        offZ *= speed;
                        // The explosion particle starts halfway between the entity and the point,
                        // the smoke at the point itself, both with the same velocity.
                        field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (particleX + field_70165_t) / 2.0D, (particleY + field_70163_u) / 2.0D, (particleZ + field_70161_v) / 2.0D, offX, offY, offZ);
                        field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, particleX, particleY, particleZ, offX, offY, offZ);
                    }
                }
            }
        } else {
            for(int x = -1; x < 2; x++) {
                for(int y = -1; y < 2; y++) {
                    for(int z = -1; z < 2; z++) {
                        BlockPos block = new BlockPos(field_70165_t + x, field_70163_u + y, field_70161_v + z);
                        IBlockState state = field_70170_p.func_180495_p(block);
                        // Only cells whose resistance against boom is at most
                        // Config.maxBlastStrength are changed or get particles; tougher blocks are
                        // skipped entirely.
                        if(state.func_177230_c().getExplosionResistance(field_70170_p, block, null, boom) <= Config.maxBlastStrength) {
                            if(state.func_185904_a() != Material.field_151579_a) {
                                // func_149659_a decides whether func_180653_a runs first, reading
                                // the state afresh; onBlockExploded follows for every block whose
                                // material is not Material.field_151579_a.
                                if(state.func_177230_c().func_149659_a(boom)) {
                                    state.func_177230_c().func_180653_a(field_70170_p, block, field_70170_p.func_180495_p(block), 1.0F, 0);
                                }
                                state.func_177230_c().onBlockExploded(field_70170_p, block, boom);
                            }
                            double particleX = block.func_177958_n() + field_70170_p.field_73012_v.nextFloat();
                            double particleY = block.func_177956_o() + field_70170_p.field_73012_v.nextFloat();
                            double particleZ = block.func_177952_p() + field_70170_p.field_73012_v.nextFloat();
                            double offX = particleX - field_70165_t;
                            double offY = particleY - field_70163_u;
                            double offZ = particleZ - field_70161_v;
                            double dist = MathHelper.func_76133_a(offX * offX + offY * offY + offZ * offZ);
                            offX /= dist;
                            offY /= dist;
                            offZ /= dist;
                            double speed = 0.5D / (dist / 3.0D + 0.1D);
                            speed *= field_70170_p.field_73012_v.nextFloat() * field_70170_p.field_73012_v.nextFloat() + 0.3F;
                            offX *= speed;
                            offY *= speed;
                            offZ *= speed;
                            field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (particleX + field_70165_t) / 2.0D, (particleY + field_70163_u) / 2.0D, (particleZ + field_70161_v) / 2.0D, offX, offY, offZ);
                            field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, particleX, particleY, particleZ, offX, offY, offZ);
                        }
                    }
                }
            }
        }

        // Blast radius is twice Config.explosionDamage; the search box reaches one extra block
        // beyond it, floored to whole blocks: radius 6 at x 10.2 gives floor(10.7 - 7) = 3 to
        // floor(17.7) = 17.
        float radius = Config.explosionDamage * 2.0F;
        int minX = MathHelper.func_76128_c(field_70165_t + 0.5D - radius - 1.0D);
        int maxX = MathHelper.func_76128_c(field_70165_t + 0.5D + radius + 1.0D);
        int minY = MathHelper.func_76128_c(field_70163_u + 0.5D - radius - 1.0D);
        int maxY = MathHelper.func_76128_c(field_70163_u + 0.5D + radius + 1.0D);
        int minZ = MathHelper.func_76128_c(field_70161_v + 0.5D - radius - 1.0D);
        int maxZ = MathHelper.func_76128_c(field_70161_v + 0.5D + radius + 1.0D);
        List<Entity> nearby = field_70170_p.func_72839_b(null, new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ));
        // Distances and directions are measured from the entity position plus 0.5 on every axis.
        Vec3d center = new Vec3d(field_70165_t + 0.5D, field_70163_u + 0.5D, field_70161_v + 0.5D);
        for(int i = 0; i < nearby.size(); i++) {
            Entity entity = nearby.get(i);
            // Entities with func_180427_aV() true and every EntityItem, including stacks just
            // dropped above, are left untouched.
            if(!entity.func_180427_aV() && !(entity instanceof EntityItem)) {
                double distRatio = entity.func_70011_f(field_70165_t + 0.5D, field_70163_u + 0.5D, field_70161_v + 0.5D) / radius;
                // distRatio above 1 means outside the radius; exactly on it gives impact 0.
                if(distRatio <= 1.0D) {
                    double dirX = entity.field_70165_t - (field_70165_t + 0.5D);
                    // The vertical offset aims at the entity's Y plus func_70047_e() rather than
                    // its base.
                    double dirY = entity.field_70163_u + entity.func_70047_e() - (field_70163_u + 0.5D);
                    double dirZ = entity.field_70161_v - (field_70161_v + 0.5D);
                    double dirLen = MathHelper.func_76133_a(dirX * dirX + dirY * dirY + dirZ * dirZ);
                    // A zero-length direction is skipped to avoid dividing by zero, so that entity
                    // takes no damage or push.
                    if(dirLen != 0.0D) {
                        dirX /= dirLen;
                        dirY /= dirLen;
                        dirZ /= dirLen;
                        double exposure = field_70170_p.func_72842_a(center, entity.func_174813_aQ());
                        double impact = (1.0D - distRatio) * exposure;
                        // Damage is ((impact² + impact) / 2) * 7 * radius + 1, truncated: radius
                        // 6, distRatio 0.5 and exposure 1 give impact 0.5, then 0.375 * 42 + 1 =
                        // 16.75, so 16; at the edge it is 1.
                        entity.func_70097_a(DamageSource.func_94539_a(boom), (int) ((impact * impact + impact) / 2.0D * 7.0D * radius + 1.0D));
                        double knockback = impact;
                        if(entity instanceof EntityLivingBase) {
                            // Living entities get knockback from
                            // EnchantmentProtection.func_92092_a instead of the raw impact.
                            knockback = EnchantmentProtection.func_92092_a((EntityLivingBase) entity, impact);
                        }
                        entity.field_70159_w += dirX * knockback;
                        entity.field_70181_x += dirY * knockback;
                        entity.field_70179_y += dirZ * knockback;
                    }
                }
            }
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) { fuse = compound.func_74762_e("fuse"); }

    @Override
    protected void func_70014_b(NBTTagCompound compound) { compound.func_74768_a("fuse", fuse); }
}
