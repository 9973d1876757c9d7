// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

import net.minecraft.world.*;

public class DamageSource {
    public final String type;

    public DamageSource(String type) { this.type = type; }

    /**
     * Always plain "explosion" here; the game uses "explosion.player" when a living entity set the
     * blast off.
     */
    public static DamageSource func_94539_a(Explosion explosion) { return new DamageSource("explosion"); }
}
