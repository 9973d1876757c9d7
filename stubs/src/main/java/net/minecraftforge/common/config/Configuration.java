// Stand-in for Forge 1.12.2: "category.name=value" lines; a missing or bad value takes the default.
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

/**
 * Reads only flat category.name=value lines; Forge's own files, with type-prefixed keys inside
 * braced category blocks, are not understood, and comments are neither read nor written.
 */
public class Configuration {
    public static final String CATEGORY_GENERAL = "general";
    private final File file;
    private final Map<String, String> values = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        try {
            if(file.exists()) for(String line : Files.readAllLines(file.toPath())) if(line.contains("=")) values.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private double get(String name, String category, Number value, double min, double max) {
        String key = category + "." + name;
        try {
            if(values.containsKey(key)) return Math.max(min, Math.min(max, Double.parseDouble(values.get(key))));
        } catch(NumberFormatException e) {
            // written over with the default below
        }
        values.put(key, String.valueOf(value));
        changed = true;
        return value.doubleValue();
    }

    public float getFloat(String name, String category, float value, float min, float max, String comment) { return (float) get(name, category, value, min, max); }

    public int getInt(String name, String category, int value, int min, int max, String comment) { return (int) get(name, category, value, min, max); }

    public boolean hasChanged() { return changed; }

    public void save() {
        StringBuilder text = new StringBuilder();
        for(Map.Entry<String, String> e : values.entrySet()) text.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes());
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
