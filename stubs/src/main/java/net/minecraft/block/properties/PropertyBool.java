// Stand-in for Minecraft 1.12.2.
package net.minecraft.block.properties;

public class PropertyBool implements IProperty<Boolean> {
    private final String name;

    /**
     * No allowed values are kept here, unlike Minecraft's true and false.
     */
    private PropertyBool(String name) { this.name = name; }

    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }

    public String getName() { return name; }
}
