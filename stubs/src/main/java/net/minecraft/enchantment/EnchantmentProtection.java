// Stand-in for Minecraft 1.12.2: blast protection; no entity here wears armour, so nothing is taken off.
package net.minecraft.enchantment;

import net.minecraft.entity.*;

public class EnchantmentProtection {
    public static double func_92092_a(EntityLivingBase entity, double damage) { return damage; }
}
