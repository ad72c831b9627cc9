/*
 * Holds the HUD settings as one shared mutable instance, stored as pretty-printed JSON in
 * synevo.json inside the loader's config directory. load replaces INSTANCE from disk and falls
 * back to defaults when the file is empty, unreadable or malformed. save writes the whole current
 * INSTANCE back. The fields are public and are changed in place by the options screen, which calls
 * save after each change.
 */
package com.synevo.gui;

import com.synevo.SyneVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class Config {

    public enum Alignment {
        HOTBAR_LEFT,
        HOTBAR_RIGHT,
        SCREEN_LEFT,
        SCREEN_RIGHT,
        HOTBAR_SPLIT
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("synevo.json");

    /**
     * load reassigns this, so callers must read Config.INSTANCE each time rather than hold on to
     * an earlier reference.
     */
    public static Config INSTANCE = new Config();

    public boolean enabled = true;
    public boolean hideOnFullDura = false;
    public boolean textDurabilityColor = true;
    public Alignment alignment = Alignment.HOTBAR_LEFT;

    public static void load() {
        File configFile = CONFIG_PATH.toFile();
        SyneVo.LOGGER.info("Loading config from: {}", configFile.getAbsolutePath());
        if (configFile.exists()) {
            try (Reader reader = new FileReader(configFile)) {
                INSTANCE = GSON.fromJson(reader, Config.class);
                // An empty file parses to null
                if (INSTANCE == null) INSTANCE = new Config();
                // Gson can leave this field null, for instance from an explicit JSON null. A
                // switch on a null enum throws, so the field falls back to HOTBAR_LEFT here.
                if (INSTANCE.alignment == null) INSTANCE.alignment = Alignment.HOTBAR_LEFT;
            } catch (IOException | JsonParseException e) {
                SyneVo.LOGGER.error("Failed to load config: {}", e.getMessage());
                INSTANCE = new Config();
            }
        } else {
            SyneVo.LOGGER.info("No config file found, using defaults.");
        }
    }

    /**
     * Overwrites the whole file. A write failure is only logged, and the in-memory settings stay
     * as they are.
     */
    public static void save() {
        File configFile = CONFIG_PATH.toFile();
        try (Writer writer = new FileWriter(configFile)) {
            GSON.toJson(INSTANCE, writer);
            SyneVo.LOGGER.info("Config saved successfully.");
        } catch (IOException e) {
            SyneVo.LOGGER.error("Failed to save config: {}", e.getMessage());
        }
    }
}
