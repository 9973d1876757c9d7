/*
 * Keeps three blast settings in static fields with in-code defaults, and load replaces them with
 * the values read from the given file, passing each key its default, bounds and description. The
 * file is written back only when reading it added or changed something, so a complete, unedited
 * file is left as it is.
 */
package brasaRo.core;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class Config {

    public static float fishChance = 0.2F;
    public static float maxBlastStrength = 10.0F;
    public static int explosionDamage = 2;

    public static void load(File file) {
        Configuration config = new Configuration(file);
        fishChance = config.getFloat("fishChance", Configuration.CATEGORY_GENERAL, 0.2F, 0.0F, 1.0F, "Chance that a water cell in a blast drops fish");
        // Stone resists 6 and obsidian 1200.
        maxBlastStrength = config.getFloat("maxBlastStrength", Configuration.CATEGORY_GENERAL, 10.0F, 0.0F, 10000.0F, "Strongest explosion resistance that a blast breaks");
        explosionDamage = config.getInt("explosionDamage", Configuration.CATEGORY_GENERAL, 2, 0, 100, "Entities within twice this distance are hurt and pushed");
        if(config.hasChanged()) {
            config.save();
        }
    }
}
