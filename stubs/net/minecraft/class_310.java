// Stand-in for the Minecraft client: its screen, player, options, text renderer and window.
package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_310 {

    private static final class_310 INSTANCE = new class_310();

    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041();
    public class_746 field_1724;
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Unlike Minecraft, null just clears the screen here, and the old screen gets no removed call.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) return;
        screen.method_25423(this, window.method_4486(), window.method_4502());
        for (ScreenEvents.AfterInit listener : ScreenEvents.AFTER_INIT.listeners) {
            listener.afterInit(this, screen, screen.field_22789, screen.field_22790);
        }
    }
}
