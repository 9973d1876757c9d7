// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

public enum EnumParticleTypes { SMOKE_NORMAL, EXPLOSION_NORMAL, EXPLOSION_HUGE }
