/*
 * Checks the Armour HUD mod end to end. The stub Launcher starts it from the fabric.mod.json
 * entrypoints, and each test then feeds it action lines and compares what the stub draw context
 * printed. Settings change by writing synevo.json and reloading Config, so Config.INSTANCE and the
 * client singleton are shared by all tests. reset restores default settings, a player with empty
 * slots, a visible HUD and no screen before each test, so results don't depend on test order.
 * Output is compared whole, or reduced by places to the drawing positions.
 */
package com.synevo;

import static org.junit.jupiter.api.Assertions.*;

import com.synevo.gui.Config;
import com.synevo.gui.OptionsScreen;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Launcher;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArmourHudTest {

    /**
     * The stub loader puts this under config/ in the working directory, and start and settings
     * overwrite it.
     */
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("synevo.json");
    /**
     * Launcher and the stubs use this same singleton, so tests can set its player, options and
     * screen directly.
     */
    static final class_310 CLIENT = class_310.method_1551();
    static final String SETTINGS_BUTTON = "button \"Armour HUD Settings\" 150x20 at 262,35 #FFFFFFFF\n";
    /**
     * The pause menu's second button is followed by the settings button; 111 is 427/2 - 102 and
     * 164 is 240/4 + 8 + 96, from the stub pause menu's layout.
     */
    static final String PAUSE_MENU_END = "\"Save and Quit to Title\" 204x20 at 111,164 #FFFFFFFF\n" + SETTINGS_BUTTON;
    static Config.Alignment startAlignment;

    @BeforeAll
    static void start() throws Exception {
        // Must come before Launcher.start so the mod's startup load sees SCREEN_LEFT;
        // startAlignment keeps that value because reset loads "{}" before the first test.
        Files.writeString(FILE, "{\"alignment\": \"SCREEN_LEFT\"}");
        Launcher.start();
        startAlignment = Config.INSTANCE.alignment;
    }

    @BeforeEach
    void reset() throws IOException {
        settings("{}");
        // A fresh player drops the slots earlier tests filled, since start sets a player only
        // once.
        CLIENT.field_1724 = new class_746();
        CLIENT.field_1690.field_1842 = false;
        // Null only clears the screen, with no init or events.
        CLIENT.method_1507(null);
    }

    static Config settings(String json) throws IOException {
        Files.writeString(FILE, json);
        // Reloads Config.INSTANCE from the file just written, so the next frame uses the new
        // settings.
        Config.load();
        return Config.INSTANCE;
    }

    static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        // Draw calls print to System.out, so it is redirected for the actions and restored
        // afterwards; the output of all lines is joined.
        System.setOut(new PrintStream(drawn));
        for (String line : lines) {
            Launcher.run(line);
        }
        System.setOut(out);
        return drawn.toString();
    }

    // Where each line of a frame is drawn, in order.
    static String places(String frame) {
        // Each printed line keeps only the token after " at ", so "item boots at 100,218
        // #FFFFFFFF" becomes "100,218", and the tokens are joined by spaces.
        return frame.replaceAll(".* at (\\S+) .*\n", "$1 ").trim();
    }

    @Test
    void startUpReadsTheSettingsFile() {
        assertEquals(Config.Alignment.SCREEN_LEFT, startAlignment);
    }

    @Test
    void theHudDrawsEachPieceFeetLowestWithTheDurabilityLeftBeforeTheHotbar() {
        // Numbers are max damage minus damage (225 - 100 = 125). Pieces step up 18 from y 218 =
        // 240 - 22. Items sit 22 left of the hotbar at x 122 = 427/2 - 91, and numbers sit 22
        // further left and 4 lower.
        assertEquals("""
                item boots at 100,218 #FFFFFFFF
                item leggings at 100,200 #FFFFFFFF
                item chestplate at 100,182 #FFFFFFFF
                item helmet at 100,164 #FFFFFFFF
                shadowed text "429" at 78,222 #FF55FF55
                shadowed text "125" at 78,204 #FFFFFF55
                shadowed text "128" at 78,186 #FFFF5555
                shadowed text "363" at 78,168 #FF55FF55
                hotbar 182x22 at 122,218 #FFFFFFFF
                """, run("wear feet boots 429 0", "wear legs leggings 225 100", "wear chest chestplate 528 400", "wear head helmet 363 0", "frame"));
    }

    @Test
    void eachAlignmentPlacesThePiecesAndNumbers() throws IOException {
        // Only two pieces are worn, so each frame gives two items, two numbers and the hotbar.
        run("wear feet boots 100 0", "wear head helmet 100 0");
        // Right-side items start at 308 = 122 + 182 + 4; with HOTBAR_SPLIT the helmet goes right
        // and one row up, to y 200.
        String[][] expected = {
                {"HOTBAR_LEFT", "100,218 100,164 78,222 78,168 122,218"},
                {"HOTBAR_RIGHT", "308,218 308,164 330,222 330,168 122,218"},
                {"SCREEN_LEFT", "4,218 4,164 26,222 26,168 122,218"},
                {"SCREEN_RIGHT", "407,218 407,164 383,222 383,168 122,218"},
                {"HOTBAR_SPLIT", "100,218 308,200 78,222 330,204 122,218"}
        };
        for (String[] alignment : expected) {
            settings("{\"alignment\": \"" + alignment[0] + "\"}");
            assertEquals(alignment[1], places(run("frame")), alignment[0]);
        }
        // The shield draws nothing of its own but moves left-side items and numbers 29 further
        // left (100 to 71, 78 to 49); the loop left HOTBAR_SPLIT in place, so the right side
        // stays.
        run("wear offhand shield 336 0");
        assertEquals("71,218 308,200 49,222 330,204 122,218", places(run("frame")));
        // Empty settings fall back to HOTBAR_LEFT.
        settings("{}");
        assertEquals("71,218 71,164 49,222 49,168 122,218", places(run("frame")));
    }

    @Test
    void numbersTakeTheirColourFromTheDurabilityLeft() throws IOException {
        // Durability left of 61, 60 and 30 out of 100 gives green, yellow and red, so 61 and 60
        // fall on either side of the green boundary.
        run("wear feet boots 100 39", "wear legs leggings 100 40", "wear chest chestplate 100 70");
        String coloured = """
                shadowed text "61" at 78,222 #FF55FF55
                shadowed text "60" at 78,204 #FFFFFF55
                shadowed text "30" at 78,186 #FFFF5555
                """;
        assertTrue(run("frame").contains(coloured));
        settings("{\"textDurabilityColor\": false}");
        // With colour off, every number is white.
        assertTrue(run("frame").contains(coloured.replaceAll("#\\w+", "#FFFFFFFF")));
    }

    @Test
    void numbersAndTheHudAreLeftOutWhenTheyShouldBe() throws IOException {
        // The pumpkin has max damage 0, so it is drawn with no number; the boots are undamaged.
        run("wear head pumpkin 0 0", "wear feet boots 100 0");
        assertEquals("100,218 100,164 78,222 122,218", places(run("frame")));
        // Hiding full durability drops only the boots' number, not the item.
        settings("{\"hideOnFullDura\": true}");
        assertEquals("100,218 100,164 122,218", places(run("frame")));
        settings("{\"enabled\": false}");
        assertEquals("122,218", places(run("frame")));
        settings("{}");
        // F1 hides both the hotbar and the HUD, so nothing is drawn.
        assertEquals("", run("f1", "frame"));
        // With no player, toggling F1 back shows the hotbar, and the HUD skips the armour without
        // failing.
        CLIENT.field_1724 = null;
        assertEquals("122,218", places(run("f1", "frame")));
    }

    @Test
    void thePauseMenuGetsOneSettingsButtonThatOpensTheOptions() {
        // Esc with no screen open brings up the pause menu; the settings button comes right after
        // its last button.
        assertTrue(run("esc", "frame").endsWith(PAUSE_MENU_END));
        class_437 pauseMenu = CLIENT.field_1755;
        run("click Armour HUD Settings");
        assertInstanceOf(OptionsScreen.class, CLIENT.field_1755);
        // Exit reopens the same pause menu, whose init clears and rebuilds its buttons, and still
        // only one settings button follows.
        assertTrue(run("click Exit", "frame").endsWith(PAUSE_MENU_END));
        assertSame(pauseMenu, CLIENT.field_1755);
    }

    @Test
    void theSettingsButtonNeedsAQuitOrDisconnectButton() {
        // Translating the key checks that the button still appears when the disconnect label is
        // not in English.
        class_2561.LANGUAGE.put("menu.disconnect", "Verbindung trennen");
        CLIENT.method_1507(new class_433(false) {
            @Override
            protected void method_25426() {
                // This button has no position or size set.
                method_37063(class_4185.method_46430(class_2561.method_43471("menu.disconnect"), btn -> { }));
            }
        });
        assertTrue(run("frame").endsWith(SETTINGS_BUTTON));
        // A pause menu with no buttons, as F3+Esc opens, gets no settings button.
        assertFalse(run("f3esc", "frame").contains("button"));
    }

    @Test
    void theOptionsScreenTogglesEachSettingAndSavesIt() throws IOException {
        run("esc", "click Armour HUD Settings");
        // Each click must change the saved file, so every toggle is saved at once.
        for (String option : new String[] {"Enabled", "Hide", "Text", "Alignment"}) {
            String saved = Files.readString(FILE);
            run("click " + option);
            assertNotEquals(saved, Files.readString(FILE), option);
        }
        // One click on each turns enabled and colour off, hiding on, and moves the alignment one
        // step, from Hotbar Left to Hotbar Right.
        assertTrue(run("frame").endsWith("""
                centred text "Armour HUD" at 213,10 #FFFFFFFF
                button "Enabled: Off" 200x20 at 113,40 #FFFFFFFF
                button "Hide on Full Dura: On" 200x20 at 113,70 #FFFFFFFF
                button "Text Durability Color: Off" 200x20 at 113,100 #FFFFFFFF
                button "Alignment: Hotbar Right" 200x20 at 113,130 #FFFFFFFF
                button "Exit" 200x20 at 113,170 #FFFFFFFF
                """));
        assertEquals("{\n  \"enabled\": false,\n  \"hideOnFullDura\": true,\n  \"textDurabilityColor\": false,\n  \"alignment\": \"HOTBAR_RIGHT\"\n}",
                Files.readString(FILE));
        // Four more clicks make five in all, which brings the alignment back to Hotbar Left.
        assertTrue(run("click Alignment", "click Alignment", "click Alignment", "click Alignment", "frame").contains("Alignment: Hotbar Left"));
        // Esc on the options screen returns to the pause menu it was opened over.
        run("esc");
        assertInstanceOf(class_433.class, CLIENT.field_1755);
    }

    @Test
    void aMissingOrBrokenSettingsFileGivesDefaults() throws IOException {
        assertTrue(settings("").enabled);
        // An unknown alignment name falls back to HOTBAR_LEFT.
        assertEquals(Config.Alignment.HOTBAR_LEFT, settings("{\"alignment\": \"MIDDLE\"}").alignment);
        Config config = settings("{\"enabled\": false}");
        // Keys missing from the file keep their defaults.
        assertEquals(Config.Alignment.HOTBAR_LEFT, config.alignment);
        // Malformed JSON also gives defaults.
        assertTrue(!config.enabled && settings("{enabled").enabled);
    }

    @Test
    void modMenuOpensTheOptionsOverItsScreen() {
        // A pause menu without buttons stands in for Mod Menu's screen.
        class_437 modMenu = new class_433(false);
        CLIENT.method_1507(modMenu);
        // The launcher passes the current screen to the factory as the parent.
        run("modmenu");
        assertInstanceOf(OptionsScreen.class, CLIENT.field_1755);
        run("click Exit");
        assertSame(modMenu, CLIENT.field_1755);
    }
}
