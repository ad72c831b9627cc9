// Stand-in for Minecraft's text: a literal string, or a key's text in the current language.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {

    public static final Map<String, String> LANGUAGE = new HashMap<>(Map.of("menu.returnToGame", "Back to Game",
            "menu.returnToMenu", "Save and Quit to Title", "menu.disconnect", "Disconnect"));

    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(LANGUAGE.getOrDefault(key, key));
    }

    public String getString() {
        return string;
    }
}
