package me.skibidi.swapper;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;

/** Each test starts the mod in the stand-in game, as the launcher does, in its own game folder. */
class SwapperTest {
    // Where SwapperScreen lays out its widgets in the 427 x 240 window.
    private static final String OPEN = "press key.swapper.settings\ntick";
    private static final String ENABLED = "click 30 100";
    private static final String ARMOR_PREVIOUS = "click 30 130";
    private static final String ARMOR_NEXT = "click 180 130";
    private static final String SWITCH_BACK = "click 30 160";
    private static final String ROCKET_TAB = "click 220 55";
    private static final String RESET = "click 30 210";
    private static final String CANCEL = "click 110 155";
    private static final String CONFIRM = "click 220 155";
    private static final String DONE = "click 300 215";

    @TempDir
    Path gameDir;

    private String play(String... lines) throws Exception {
        return play(new BufferedReader(new StringReader(String.join("\n", lines))));
    }

    private String play(BufferedReader input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Launcher.run(gameDir, input, new PrintStream(out, true, UTF_8));
        return out.toString(UTF_8);
    }

    private JsonObject config() throws Exception {
        return JsonParser.parseString(Files.readString(gameDir.resolve("config/swapper.json"))).getAsJsonObject();
    }

    private static String lastInventory(String output) {
        return output.substring(output.lastIndexOf("hotbar:")).lines().findFirst().orElseThrow();
    }

    @Test
    void helpIsShownWithAndWithoutTheWord() throws Exception {
        String output = play("/swapper", "/swapper help");

        assertEquals(2, output.split("Swapper Commands", -1).length - 1);
        assertTrue(output.contains("/swapper delay pre <min> <max>\n  Sets the pre-use delay."));
    }

    @Test
    void commandsSaveSettingsThatSurviveARestart() throws Exception {
        play("/swapper off", "/swapper armor chainmail", "/swapper delay pre 2 5", "/swapper delay post 0 4");

        assertFalse(config().get("elytraEnabled").getAsBoolean());
        assertEquals(5, config().get("preUseDelayMax").getAsInt());

        assertEquals("Swapper: OFF\nArmor: Chainmail\nPre Delay: 2 - 5 (ticks)\nPost Delay: 0 - 4 (ticks)\n",
                play("/swapper settings"));
        assertTrue(play("/swapper on", "/swapper settings").contains("Swapper: ON"));
    }

    @Test
    void delaysAreRefusedWhenMaxIsBelowMinOrNegative() throws Exception {
        String output = play("/swapper delay pre 6 2", "/swapper delay post -1 3", "/swapper settings");

        assertTrue(output.startsWith("Maximum delay cannot be smaller than minimum delay.\n"
                + "Integer must not be less than 0, found -1\n"));
        assertTrue(output.contains("Pre Delay: 1 - 3 (ticks)\nPost Delay: 1 - 3 (ticks)"));
    }

    @Test
    void reloadReadsTheFileEditedWhileTheGameRuns() throws Exception {
        Path file = gameDir.resolve("config/swapper.json");
        BufferedReader input = new BufferedReader(new StringReader("/swapper reload\n/swapper settings")) {
            @Override
            public String readLine() throws IOException {
                String line = super.readLine();

                if ("/swapper reload".equals(line)) {
                    Files.writeString(file, Files.readString(file).replace("\"netherite\"", "\"iron\""));
                }

                return line;
            }
        };

        assertTrue(play(input).startsWith("Swapper config reloaded.\nSwapper: ON\nArmor: Iron\n"));
    }

    @Test
    void screenTogglesAndCyclesTheArmorBothWays() throws Exception {
        String output = play(OPEN, ENABLED, ARMOR_PREVIOUS, "screen", DONE, "screen");

        assertTrue(output.startsWith("screen \"Swapper Settings\"\n  widget \"> Elytra <\""));
        assertTrue(output.contains("\"Enabled: OFF\""));
        assertTrue(output.contains("\"Leather\" at 58,125"));
        assertFalse(config().get("elytraEnabled").getAsBoolean());
        assertEquals("leather", config().get("armor").getAsString());
        assertTrue(output.endsWith("no screen\n"));

        play(OPEN, ARMOR_NEXT);
        assertEquals("netherite", config().get("armor").getAsString());
    }

    @Test
    void sliderHandleStopsAtTheOtherAndIsSavedOnRelease() throws Exception {
        // The pre-use slider's maximum handle (3) sits at x 254; dragged to the far left it stops at the minimum (1).
        play(OPEN, "click 254 115", "drag 0 115");
        assertEquals(3, config().get("preUseDelayMax").getAsInt());

        String output = play(OPEN, "click 254 115", "drag 0 115", "release 0 115", "screen");

        assertTrue(output.contains("\"1 - 1 ticks\" at 313,131"));
        assertEquals(1, config().get("preUseDelayMin").getAsInt());
        assertEquals(1, config().get("preUseDelayMax").getAsInt());
    }

    @Test
    void resetDefaultsRestoresOnlyThatTabOnConfirm() throws Exception {
        play("/swapper off", "/swapper armor gold", OPEN, ROCKET_TAB, ENABLED,
                RESET, CANCEL, RESET, "escape");
        assertFalse(config().get("rocketEnabled").getAsBoolean());

        String output = play(OPEN, ROCKET_TAB, RESET, CONFIRM, "screen");
        assertTrue(output.startsWith("screen \"Swapper Settings\""));
        assertTrue(config().get("rocketEnabled").getAsBoolean());
        assertEquals("gold", config().get("armor").getAsString());

        play(OPEN, RESET, CONFIRM);
        assertTrue(config().get("elytraEnabled").getAsBoolean());
        assertEquals("netherite", config().get("armor").getAsString());
    }

    @Test
    void swapKeyEquipsTheChestplateAndTheElytraAndSwitchesBack() throws Exception {
        // The second of two presses comes while the swap runs: it is dropped.
        String output = play("wear elytra", "give 3 diamond_chestplate", "give 5 diamond_chestplate", "/swapper armor diamond",
                "press key.swapper.swap 2", "tick 10", "inv", "press key.swapper.swap", "tick 10", "inv");

        assertTrue(output.contains("equipped diamond_chestplate from slot 3\nhotbar: 0 -, 1 -, 2 -, 3 elytra x1"));
        assertTrue(output.contains("equipped elytra from slot 3\n"));
        assertTrue(lastInventory(output).endsWith("| selected 0 | chest elytra x1 | gliding off"));

        output = play("wear elytra", "give 3 diamond_chestplate", OPEN, SWITCH_BACK, "escape",
                "press key.swapper.swap", "tick 10", "inv");
        assertTrue(lastInventory(output).contains("| selected 3 | chest diamond_chestplate x1"));
    }

    @Test
    void swapKeyDoesNothingWhenOffOrWithoutTheChestplate() throws Exception {
        // The configured chestplate is netherite until the armor command.
        String output = play("wear elytra", "give 3 diamond_chestplate", "press key.swapper.swap", "tick 10",
                "/swapper off", "/swapper armor diamond", "press key.swapper.swap", "tick 10", "inv");

        assertFalse(output.contains("equipped"));
        assertTrue(lastInventory(output).contains("3 diamond_chestplate x1, 4 -, 5 -, 6 -, 7 -, 8 - | selected 0 | chest elytra"));
    }

    @Test
    void rocketKeyUsesTheLargestStackAndReturnsToTheSlotHeldBefore() throws Exception {
        // Slots 4 and 6 tie for the largest stack: the lower one is used.
        String output = play("wear elytra", "glide on", "give 1 firework_rocket 3", "give 4 firework_rocket 8",
                "give 6 firework_rocket 8", "select 7", "press key.swapper.rocket", "tick 20", "inv");

        assertTrue(output.startsWith("used firework_rocket from slot 4, 7 left\n"));
        assertTrue(lastInventory(output).contains("| selected 7 |"));
    }

    @Test
    void rocketKeyIsDroppedWhileNotGlidingOrWithoutRockets() throws Exception {
        assertEquals("", play("wear elytra", "give 2 firework_rocket 5", "press key.swapper.rocket", "tick",
                "glide on", "tick 20", "give 2 elytra", "press key.swapper.rocket", "tick 20"));
    }
}
