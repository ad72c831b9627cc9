// Stand-in for Minecraft's pause menu, with its two buttons or, as F3+Esc opens it, none.
package net.minecraft;

public class class_433 extends class_437 {

    private final boolean showMenu;

    public class_433(boolean showMenu) {
        super(class_2561.method_43470("Game Menu"));
        this.showMenu = showMenu;
    }

    @Override
    protected void method_25426() {
        if (!showMenu) return;
        // Only two of Minecraft's pause-menu buttons.
        for (String key : new String[] {"menu.returnToGame", "menu.returnToMenu"}) {
            method_37063(class_4185.method_46430(class_2561.method_43471(key), btn -> method_25419())
                    .method_46433(field_22789 / 2 - 102, field_22790 / 4 + 8 + buttons.size() * 96).method_46437(204, 20).method_46431());
        }
    }
}
