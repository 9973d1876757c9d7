/*
 * Counts down a fuse on a placed dynamite block, puffing smoke each tick, then detonates it by
 * hand. The detonation clears its own block, breaks and drops blocks in the surrounding 3×3×3 cube
 * whose resistance is within a configured limit, and hurts and pushes entities within a configured
 * radius. The tick method drives everything: it decrements fuse, calls smoke, and calls explode
 * once fuse drops below zero. The fuse is written to and read from NBT, so a reloaded block
 * resumes its countdown.
 */
package brasaRo.tile;

import brasaRo.blocks.BlockDynamite;
import brasaRo.core.Config;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;

public class TileDynamite extends TileEntity implements ITickable{
	
	/**
	 * Ticks left before detonation; starting at 80, the blast happens on the 81st tick, when the
	 * count reaches -1.
	 */
	public int fuse = 80;
	
	@Override
	public void func_73660_a()
	{
		fuse--;		
		// smoke reads the block's FACING property, so the dynamite block must still be at this
		// position.
		smoke();
		
		if(fuse < 0) {
			explode();
		}
	}
	
	public void explode() {
		
		// The dynamite's own block is cleared before the cube loop, so its position is then read
		// as air and only gets particles.
		field_145850_b.func_175698_g(field_174879_c);
		
		// A strength-3 explosion without fire, built only as context for the resistance, drop,
		// block and damage calls below; its own blast logic is never run.
		Explosion boom = new Explosion(field_145850_b, null, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 3.0F, false, false);
		// Pitch is (1 + (r1 − r2) × 0.2) × 0.7, so with r1 − r2 between −1 and 1 it lies between
		// 0.56 and 0.84.
		field_145850_b.func_184148_a(null, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (field_145850_b.field_73012_v.nextFloat() - field_145850_b.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		field_145850_b.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 1.0D, 0F, 0F);
		
        // Offsets −1..1 on each axis visit the 27 positions of the cube centred on the dynamite.
        for(int x = -1; x < 2; ++x) {
        	for(int y = -1; y < 2; ++y) {
        		for(int z = -1; z < 2; ++z) {
        			
        			BlockPos block = new BlockPos(field_174879_c.func_177958_n() + x, field_174879_c.func_177956_o() + y, field_174879_c.func_177952_p() + z);
        			IBlockState state = field_145850_b.func_180495_p(block);
        			
        			// Blocks more resistant than Config.maxBlastStrength stay whole and get no
        			// particles.
        			if(state.func_177230_c().getExplosionResistance(field_145850_b, block, null, boom) <= Config.maxBlastStrength) {
        	        	
        	        	// Air skips breaking but, having passed the resistance check, still gets
        	        	// particles below.
        	        	if(state.func_185904_a() != Material.field_151579_a) {
        	        		
        	        		if(state.func_177230_c().func_149659_a(boom)) {
        	        			// Drops with chance 1.0 and fortune 0, only when the block allows
        	        			// drops from this explosion; onBlockExploded then handles its
        	        			// destruction.
        	        			state.func_177230_c().func_180653_a(field_145850_b, block, field_145850_b.func_180495_p(block), 1.0F, 0);
        	        		}
        	        		
        	        		state.func_177230_c().onBlockExploded(field_145850_b, block, boom);
        	        	}
	        			
        	        	// A random point inside the block; the direction from the dynamite's
        	        	// corner to it sets each particle's motion.
        	        	double particleX = block.func_177958_n() + (field_145850_b.field_73012_v.nextFloat());
        	        	double particleY = block.func_177956_o() + (field_145850_b.field_73012_v.nextFloat());
        	        	double particleZ = block.func_177952_p() + (field_145850_b.field_73012_v.nextFloat());
        	            double offX = particleX - field_174879_c.func_177958_n();
        	            double offY = particleY - field_174879_c.func_177956_o();
        	            double offZ = particleZ - field_174879_c.func_177952_p();
        	            double dist = MathHelper.func_76133_a(offX * offX + offY * offY + offZ * offZ);
        	            offX = offX / dist;
        	            offY = offY / dist;
        	            offZ = offZ / dist;
        	            // Spread falls off with distance: at dist 1.5 this gives 0.5 / 0.6
        	            // ≈ 0.83. It is then scaled by r1 * r2 + 0.3, a factor between 0.3 and
        	            // 1.3.
        	            double speed = 0.5D / (dist / 3D + 0.1D);
        	            speed = speed * (field_145850_b.field_73012_v.nextFloat() * field_145850_b.field_73012_v.nextFloat() + 0.3F);
        	            offX = offX * speed;
        	            offY = offY * speed;
        	            offZ = offZ * speed;
        	            // The explosion puff sits halfway between that point and the dynamite's
        	            // corner, the smoke at the point itself.
        	            field_145850_b.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (particleX + field_174879_c.func_177958_n()) / 2.0D, (particleY + field_174879_c.func_177956_o()) / 2.0D, (particleZ + field_174879_c.func_177952_p()) / 2.0D, offX, offY, offZ);
        	            field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, particleX, particleY, particleZ, offX, offY, offZ);
        	            
        			}
        		}
        	}
        }
        
        // Damage and push back entities around the blast
    	float size = Config.explosionDamage * 2F;
        // The box reaches one block past size from the block centre; with explosionDamage 2, size
        // is 4 and for x = 10 the box spans floor(5.5) = 5 to floor(15.5) = 15.
        int startX = MathHelper.func_76128_c((double)(field_174879_c.func_177958_n() + 0.5F) - size - 1.0D);
        int endX = MathHelper.func_76128_c((double)(field_174879_c.func_177958_n() + 0.5F) + size + 1.0D);
        int startY = MathHelper.func_76128_c((double)(field_174879_c.func_177956_o() + 0.5F) - size - 1.0D);
        int endY = MathHelper.func_76128_c((double)(field_174879_c.func_177956_o() + 0.5F) + size + 1.0D);
        int startZ = MathHelper.func_76128_c((double)(field_174879_c.func_177952_p() + 0.5F) - size - 1.0D);
        int endZ = MathHelper.func_76128_c((double)(field_174879_c.func_177952_p() + 0.5F) + size + 1.0D);
        List<Entity> entities = field_145850_b.func_72839_b(null, new AxisAlignedBB(startX, startY, startZ, endX, endY, endZ));
        Vec3d center = new Vec3d((field_174879_c.func_177958_n() + 0.5F), (field_174879_c.func_177956_o() + 0.5F), (field_174879_c.func_177952_p() + 0.5F));

        for (int i = 0; i < entities.size(); ++i)
        {
            Entity entity = entities.get(i);
            
            // Explosion-immune entities and item entities are skipped, so the drops just spawned
            // are neither hurt nor pushed.
            if((!entity.func_180427_aV()) && !(entity instanceof EntityItem)) {
            	// Distance to the block centre divided by size; only entities within size blocks
            	// (ratio ≤ 1) are affected.
            	double distanceRatio = entity.func_70011_f(field_174879_c.func_177958_n() + 0.5F, field_174879_c.func_177956_o() + 0.5F, field_174879_c.func_177952_p() + 0.5F) / size;
            	
            	if(distanceRatio <= 1.0D)
            	{
            		double dx = entity.field_70165_t - (field_174879_c.func_177958_n() + 0.5F);
            		// The push direction aims at the eye position, so an entity level with the
            		// dynamite is also pushed upward.
            		double dy = entity.field_70163_u + entity.func_70047_e() - (field_174879_c.func_177956_o() + 0.5F);
            		double dz = entity.field_70161_v - (field_174879_c.func_177952_p() + 0.5F);
            		double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
            				
            		// An entity whose eye sits exactly on the centre has no direction and is
            		// neither hurt nor pushed.
            		if(distance != 0.0D)
            		{
            			dx /= distance;
            			dy /= distance;
            			dz /= distance;
            			double exposure = field_145850_b.func_72842_a(center, entity.func_174813_aQ());
            			// Exposure is the fraction of the entity's box reachable from the centre,
            			// so impact falls in 0..1.
            			double impact = (1.0D - distanceRatio) * exposure;
            			// With size 4, impact 0.5 gives (0.25 + 0.5) / 2 × 7 × 4 + 1 = 11.5, cast
            			// to 11; impact 1 gives 29.
            			entity.func_70097_a(DamageSource.func_94539_a(boom), (int)((impact * impact + impact) / 2.0D * 7.0D * size + 1.0D));
            			double knockback = impact;

                        if(entity instanceof EntityLivingBase)
                        {
                            // Living entities have their knockback reduced by their blast
                            // protection.
                            knockback = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, impact);
                        }

                        // Knockback is added to the current velocity, not substituted for it.
                        entity.field_70159_w += dx * knockback;
                        entity.field_70181_x += dy * knockback;
                        entity.field_70179_y += dz * knockback;
            		}
            	}
            }
        }
		
	}
	
	public void smoke() {
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		// Only a block state carrying BlockDynamite.FACING can be read here.
		EnumFacing facing = state.func_177229_b(BlockDynamite.FACING);
		
		double smokeX = field_174879_c.func_177958_n() + 0.5D;
		double smokeY = field_174879_c.func_177956_o() + 0.7D;
		double smokeZ = field_174879_c.func_177952_p() + 0.5D;
		
		double smokeDown = field_174879_c.func_177956_o() + 0.3D;
		
		// For a horizontal facing the puff sits 0.27 toward the opposite side and 0.92 up; facing
		// UP puts it at 0.7 up, any other facing at 0.3.
		if(facing.func_176740_k().func_176722_c()) {
			
			EnumFacing opposite = facing.func_176734_d();
			field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, smokeX + (0.27D * opposite.func_82601_c()), smokeY + 0.22D, smokeZ + (0.27D * opposite.func_82599_e()), 0, 0, 0);
			
		} else if(facing == EnumFacing.UP) {
			
			field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, smokeX, smokeY, smokeZ, 0, 0, 0);
			
		} else {
			field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, smokeX, smokeDown, smokeZ, 0, 0, 0);
		}
		
	}
	
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		super.func_189515_b(tag);
		tag.func_74768_a("fuse", fuse);
		return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
    	super.func_145839_a(tag);
    	// A tag without "fuse" reads back as 0, so such a block explodes on its next tick.
    	fuse = tag.func_74762_e("fuse");
    }

}
