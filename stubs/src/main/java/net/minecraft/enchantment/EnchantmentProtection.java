// Stand-in for Minecraft 1.12.2: nobody wears armour here.
package net.minecraft.enchantment;

import net.minecraft.entity.*;

public class EnchantmentProtection {
    public static double func_92092_a(EntityLivingBase entity, double damage) { return damage; }
}
