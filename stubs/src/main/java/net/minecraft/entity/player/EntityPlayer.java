// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.player;

import net.minecraft.entity.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;

public class EntityPlayer extends EntityLivingBase {
    public EntityPlayer(World world) { super(world); }

    @Override
    protected void func_70088_a() {}

    @Override
    protected void func_70037_a(NBTTagCompound compound) {}

    @Override
    protected void func_70014_b(NBTTagCompound compound) {}

    /**
     * Always the standing height, whereas Minecraft lowers it when sneaking, sleeping or gliding.
     */
    @Override
    public float func_70047_e() { return 1.62F; }

    @Override
    public String name() { return "player"; }
}
