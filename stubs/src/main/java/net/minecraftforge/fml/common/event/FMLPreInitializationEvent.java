// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.event;

import java.io.*;

public class FMLPreInitializationEvent {
    private final File configFile;

    public FMLPreInitializationEvent(File configFile) { this.configFile = configFile; }

    public File getSuggestedConfigurationFile() { return configFile; }
}
