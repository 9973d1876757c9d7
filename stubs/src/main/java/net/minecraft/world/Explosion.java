// Stand-in for Minecraft 1.12.2: the mod does the blast work itself.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
    public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {}
}
