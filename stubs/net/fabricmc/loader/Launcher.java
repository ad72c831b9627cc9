// Stand-in for Fabric Loader's launcher and the Minecraft client it starts: loads the mod's entrypoints, then plays the user's part, one action a line on standard input.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public class Launcher {

    private static final Map<String, class_1304> SLOTS = Map.of("head", class_1304.field_6169, "chest", class_1304.field_6174,
            "legs", class_1304.field_6172, "feet", class_1304.field_6166, "offhand", class_1304.field_6171);
    private static final List<ModMenuApi> MOD_MENU = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            run(line);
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
            MOD_MENU.add((ModMenuApi) create(name));
        }
        class_310.method_1551().field_1724 = new class_746();
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void run(String line) {
        class_310 client = class_310.method_1551();
        class_437 screen = client.field_1755;
        String[] words = line.trim().split(" ");
        switch (words[0]) {
            case "wear" -> client.field_1724.method_5673(SLOTS.get(words[1]), words[2].equals("none") ? class_1799.field_8037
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
                String text = line.trim().substring(6);
                for (class_339 button : screen.buttons) {
                    if (button.method_25369().getString().startsWith(text)) {
                        ((class_4185) button).method_25306();
                        return;
                    }
                }
                System.out.println("no button: " + text);
            }
            case "modmenu" -> client.method_1507(MOD_MENU.get(0).getModConfigScreenFactory().create(screen));
            default -> System.out.println("unknown action: " + line);
        }
    }
}
