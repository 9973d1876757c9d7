// Stand-in for Minecraft 1.12.2.
package net.minecraft.world.storage.loot;

import net.minecraft.util.*;

public class LootTableList {
    public static final ResourceLocation field_186390_ao = new ResourceLocation("gameplay/fishing");
}
