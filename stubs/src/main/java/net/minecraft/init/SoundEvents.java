// Stand-in for Minecraft 1.12.2.
package net.minecraft.init;

import net.minecraft.util.*;

public class SoundEvents {
    public static final SoundEvent field_187904_gd = new SoundEvent("entity.tnt.primed");
    public static final SoundEvent field_187539_bB = new SoundEvent("entity.generic.explode");
}
