// Stand-in for Minecraft 1.12.2.
package net.minecraft.world.storage.loot;

import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public class LootContext {
    /**
     * Keeps none of its arguments, unlike the game.
     */
    public LootContext(float luck, WorldServer world, LootTableManager manager, Entity entity, EntityPlayer player, DamageSource source) {}
}
