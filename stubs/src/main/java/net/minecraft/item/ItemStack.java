// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import net.minecraft.entity.*;

public class ItemStack {
    private final Item item;
    private int count;
    public int damage;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item func_77973_b() { return item; }

    // a worn-out stack breaks
    public void func_77972_a(int amount, EntityLivingBase entity) {
        damage += amount;
        // Breaks once damage reaches maxDamage, one use sooner than the game, which breaks only
        // past it; damage is not reset afterwards.
        if(item.maxDamage > 0 && damage >= item.maxDamage) func_190918_g(1);
    }

    public void func_190918_g(int amount) { count -= amount; }
    public boolean func_190926_b() { return item == null || count <= 0; }
    public int func_190916_E() { return count; }

    @Override
    public String toString() { return func_190926_b() ? "nothing" : item.getRegistryName() + " x" + count + (damage > 0 ? " damage " + damage : ""); }
}
