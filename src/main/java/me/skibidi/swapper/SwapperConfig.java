package me.skibidi.swapper;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The settings, saved as pretty JSON in swapper.json in the config folder.
 */
public class SwapperConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static SwapperConfig INSTANCE = new SwapperConfig();

    public boolean elytraEnabled = true;
    public String armor = "netherite";
    public boolean switchBack = true;
    public int preUseDelayMin = 1;
    public int preUseDelayMax = 3;
    public int postUseDelayMin = 1;
    public int postUseDelayMax = 3;

    public boolean rocketEnabled = true;
    public boolean rocketSwitchBack = true;
    public int rocketSwitchDelayMin = 1;
    public int rocketSwitchDelayMax = 3;
    public int rocketReturnDelayMin = 1;
    public int rocketReturnDelayMax = 3;
    public int rocketSwitchBackDelayMin = 1;
    public int rocketSwitchBackDelayMax = 3;

    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve("swapper.json");
    }

    /**
     * Reads swapper.json into INSTANCE; a missing file keeps the defaults and writes them.
     */
    public static void load() {
        if (!Files.exists(path())) {
            INSTANCE = new SwapperConfig();
            save();
            return;
        }

        try (Reader reader = Files.newBufferedReader(path())) {
            INSTANCE = GSON.fromJson(reader, SwapperConfig.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(path().getParent());

            try (Writer writer = Files.newBufferedWriter(path())) {
                GSON.toJson(INSTANCE, writer);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void resetElytraDefaults() {
        SwapperConfig defaults = new SwapperConfig();
        elytraEnabled = defaults.elytraEnabled;
        armor = defaults.armor;
        switchBack = defaults.switchBack;
        preUseDelayMin = defaults.preUseDelayMin;
        preUseDelayMax = defaults.preUseDelayMax;
        postUseDelayMin = defaults.postUseDelayMin;
        postUseDelayMax = defaults.postUseDelayMax;
    }

    public void resetRocketDefaults() {
        SwapperConfig defaults = new SwapperConfig();
        rocketEnabled = defaults.rocketEnabled;
        rocketSwitchBack = defaults.rocketSwitchBack;
        rocketSwitchDelayMin = defaults.rocketSwitchDelayMin;
        rocketSwitchDelayMax = defaults.rocketSwitchDelayMax;
        rocketReturnDelayMin = defaults.rocketReturnDelayMin;
        rocketReturnDelayMax = defaults.rocketReturnDelayMax;
        rocketSwitchBackDelayMin = defaults.rocketSwitchBackDelayMin;
        rocketSwitchBackDelayMax = defaults.rocketSwitchBackDelayMax;
    }
}
