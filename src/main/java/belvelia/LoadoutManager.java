/*
 * Keeps a static in-memory list of named keybind loadouts and stores it as pretty-printed JSON in
 * belvelia_loadouts.json under the Fabric config directory. load replaces the list from that file.
 * addLoadout and removeLoadout change the list and then call save, which rewrites the whole file,
 * so the file matches the list after each change. Each KeybindLoadout maps a keyBinding's
 * method_1431 value to its method_1428 string. applyLoadout passes those strings back through
 * class_3675.method_15981 for each matching binding. Callers read and change the shared list
 * directly through getLoadouts.
 */
package belvelia;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoadoutManager {
    private static final Logger LOGGER = LogManager.getLogger("Belvelia/LoadoutManager");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final File STORAGE_FILE = FabricLoader.getInstance().getConfigDir().resolve("belvelia_loadouts.json").toFile();

    /**
     * This is an empty list before load runs, and load sets it to an empty list when the file is
     * missing or cannot be read or parsed.
     */
    private static List<KeybindLoadout> loadouts = new ArrayList<>();

    public static void load() {
        if (!STORAGE_FILE.exists()) {
            loadouts = new ArrayList<>();
            return;
        }
        try (FileReader reader = new FileReader(STORAGE_FILE)) {
            Type listType = new TypeToken<ArrayList<KeybindLoadout>>(){}.getType();
            loadouts = GSON.fromJson(reader, listType);
            // Gson returns null for an empty file, so this keeps the list non-null.
            if (loadouts == null) loadouts = new ArrayList<>();
        } catch (IOException | JsonParseException e) {
            LOGGER.error("Failed to load keybind loadouts", e);
            // After a read or parse error the stored loadouts are dropped in memory only, and the
            // next save overwrites the file with the current list.
            loadouts = new ArrayList<>();
        }
    }

    public static void save() {
        try (FileWriter writer = new FileWriter(STORAGE_FILE)) {
            GSON.toJson(loadouts, writer);
        } catch (IOException e) {
            LOGGER.error("Failed to save keybind loadouts", e);
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made through it are written by the next
     * save call.
     */
    public static List<KeybindLoadout> getLoadouts() {
        return loadouts;
    }

    public static void addLoadout(String name) {
        KeybindLoadout loadout = new KeybindLoadout(name);
        loadout.captureCurrent();
        loadouts.add(loadout);
        save();
    }

    public static void removeLoadout(KeybindLoadout loadout) {
        // KeybindLoadout does not override equals, so only this exact instance is removed.
        loadouts.remove(loadout);
        save();
    }

    public static void applyLoadout(KeybindLoadout loadout) {
        class_310 client = class_310.method_1551();
        Map<String, String> keys = loadout.getKeys();
        for (class_304 keyBinding : client.field_1690.field_1839) {
            String value = keys.get(keyBinding.method_1431());
            // Bindings with no entry in the loadout, such as ones not present when it was
            // captured, keep their current key.
            if (value != null) {
                keyBinding.method_1422(class_3675.method_15981(value));
            }
        }
        // These two calls run once, after every matching binding has been updated.
        class_304.method_1426();
        client.field_1690.method_1640();
    }

    public static class KeybindLoadout {
        private String name;
        private Map<String, String> keys;

        public KeybindLoadout(String name) {
            this.name = name;
            this.keys = new HashMap<>();
        }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Map<String, String> getKeys() { return keys; }

        public void captureCurrent() {
            class_310 client = class_310.method_1551();
            // Clearing first means bindings that are no longer in field_1839 are not kept from an
            // earlier capture.
            keys.clear();
            for (class_304 keyBinding : client.field_1690.field_1839) {
                keys.put(keyBinding.method_1431(), keyBinding.method_1428());
            }
        }
    }
}
