// Stand-in for Minecraft's screen: a title, a size and the buttons its init adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {

    public final class_2561 field_22785;
    /**
     * Minecraft's screen has no public buttons field; Screens.getButtons and the launcher read
     * this list.
     */
    public final List<class_339> buttons = new ArrayList<>();
    public int field_22789;
    public int field_22790;
    public class_310 field_22787;
    public class_327 field_22793;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        buttons.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 button : buttons) {
            button.method_25394(context);
        }
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
