// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity;

import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public abstract class EntityLivingBase extends Entity {
    public float health = 20.0F;
    public ItemStack held = new ItemStack(null, 0);

    public EntityLivingBase(World world) { super(world); }

    public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? held : new ItemStack(null, 0); }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Takes the full amount on every hit, with none of Minecraft's armour, hurt cooldown or
        // death handling.
        health -= amount;
        field_70170_p.log(name() + " takes " + amount + " " + source.type + " damage, health " + health);
        return true;
    }
}
