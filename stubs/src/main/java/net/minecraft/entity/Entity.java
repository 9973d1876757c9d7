// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.block.material.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.common.registry.*;

public abstract class Entity {
    public World field_70170_p;
    public Random field_70146_Z = new Random();
    public double field_70165_t, field_70163_u, field_70161_v, field_70169_q, field_70167_r, field_70166_s, field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public boolean field_70122_E, field_70171_ac, isDead;
    public float width = 0.6F, height = 1.8F;

    public Entity(World world) {
        field_70170_p = world;
        func_70088_a();
    }

    public void func_70105_a(float width, float height) { this.width = width; this.height = height; }

    public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }

    protected abstract void func_70088_a();

    public void func_70071_h_() {}

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    public boolean func_189652_ae() { return false; }

    // y first, then x, then z, each stopped at the face of a block with a collision box
    public void func_70091_d(MoverType type, double x, double y, double z) {
        double[] d = { x, y, z };
        AxisAlignedBB box = func_174813_aQ();
        AxisAlignedBB reach = new AxisAlignedBB(box.lo[0] + Math.min(x, 0), box.lo[1] + Math.min(y, 0), box.lo[2] + Math.min(z, 0), box.hi[0] + Math.max(x, 0), box.hi[1] + Math.max(y, 0), box.hi[2] + Math.max(z, 0));
        java.util.List<AxisAlignedBB> walls = field_70170_p.collisionBoxes(reach);
        for(int axis : new int[] { 1, 0, 2 }) {
            for(AxisAlignedBB wall : walls) d[axis] = wall.clip(axis, box, d[axis]);
            box = box.offset(axis == 0 ? d[0] : 0, axis == 1 ? d[1] : 0, axis == 2 ? d[2] : 0);
        }
        field_70122_E = y < 0 && d[1] != y;
        func_70107_b(field_70165_t + d[0], field_70163_u + d[1], field_70161_v + d[2]);
    }

    public void func_70106_y() { isDead = true; }

    /**
     * Checks only the block at the entity's position, whereas Minecraft tests water against its
     * shrunken bounding box and applies the current's push.
     */
    public boolean func_70072_I() { return field_70171_ac = field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_185904_a() == Material.WATER; }

    public boolean func_70090_H() { return field_70171_ac; }

    public float func_70047_e() { return height * 0.85F; }

    public boolean func_180427_aV() { return false; }

    public double func_70011_f(double x, double y, double z) { return Math.sqrt((field_70165_t - x) * (field_70165_t - x) + (field_70163_u - y) * (field_70163_u - y) + (field_70161_v - z) * (field_70161_v - z)); }

    public AxisAlignedBB func_174813_aQ() { return new AxisAlignedBB(field_70165_t - width / 2, field_70163_u, field_70161_v - width / 2, field_70165_t + width / 2, field_70163_u + height, field_70161_v + width / 2); }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    // what a world save keeps of every entity: position, motion, then the entity's own data
    public NBTTagCompound writeToNBT(NBTTagCompound tag) {
        double[] v = { field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y };
        for(int i = 0; i < v.length; i++) tag.set("v" + i, v[i]);
        func_70014_b(tag);
        return tag;
    }

    public void readFromNBT(NBTTagCompound tag) {
        func_70107_b(tag.getDouble("v0"), tag.getDouble("v1"), tag.getDouble("v2"));
        field_70159_w = tag.getDouble("v3");
        field_70181_x = tag.getDouble("v4");
        field_70179_y = tag.getDouble("v5");
        func_70037_a(tag);
    }

    public String name() {
        Object id = EntityRegistry.idOf(getClass());
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    @Override
    public String toString() { return String.format("%s at %.2f %.2f %.2f", name(), field_70165_t, field_70163_u, field_70161_v); }
}
