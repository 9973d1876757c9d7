// Stand-in for Minecraft 1.12.2.
package net.minecraft.block.properties;

import net.minecraft.util.*;

public class PropertyDirection implements IProperty<EnumFacing> {
    private final String name;

    /**
     * No allowed facings are kept here, unlike Minecraft's.
     */
    private PropertyDirection(String name) { this.name = name; }

    public static PropertyDirection func_177714_a(String name) { return new PropertyDirection(name); }

    public String getName() { return name; }
}
