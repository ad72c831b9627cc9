// Stand-in for Fabric Loader and the game: starts the mod, then takes one user action a line.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.*;

public class Launcher {

    private static final List<String> SLOTS = List.of("head", "chest", "legs", "feet", "offhand");
    private static ModMenuApi modMenu;

    public static void main(String[] args) throws Exception {
        start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            run(in.nextLine().trim());
        }
    }

    public static void start() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) {
            modMenu = (ModMenuApi) create(name);
        }
        // Unlike the game, which has no player before a world is joined, a player exists from
        // start.
        class_310.method_1551().field_1724 = new class_746();
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void run(String line) {
        class_310 client = class_310.method_1551();
        class_437 screen = client.field_1755;
        String[] words = line.split(" ");
        switch (words[0]) {
            case "wear" -> client.field_1724.method_5673(class_1304.values()[SLOTS.indexOf(words[1])], words[2].equals("none") ? class_1799.field_8037
                    : new class_1799(words[2], Integer.parseInt(words[3]), Integer.parseInt(words[4])));
            case "frame" -> {
                class_332 context = new class_332();
                HudElementRegistry.render(context, new class_9779());
                if (screen != null) screen.method_25394(context, 0, 0, 0);
            }
            case "f1" -> client.field_1690.field_1842 = !client.field_1690.field_1842;
            case "esc" -> {
                if (screen == null) client.method_1507(new class_433(true));
                else screen.method_25419();
            }
            case "f3esc" -> client.method_1507(new class_433(false));
            case "click" -> {
                for (class_339 button : screen.buttons) {
                    if (button.method_25369().getString().startsWith(line.substring(6))) {
                        ((class_4185) button).method_25306();
                        return;
                    }
                }
                System.out.println("no such button");
            }
            case "modmenu" -> client.method_1507(modMenu.getModConfigScreenFactory().create(screen));
            default -> System.out.println("unknown action: " + line);
        }
    }
}
