// Stand-in for Fabric API's HUD element registry: the HUD's elements in drawing order.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class HudElementRegistry {

    private static final List<class_2960> IDS = new ArrayList<>(List.of(VanillaHudElements.HOTBAR));
    /**
     * Only the hotbar is registered here, as one printed line; Minecraft's HUD has many more
     * vanilla elements.
     */
    private static final List<HudElement> ELEMENTS = new ArrayList<>(List.of((context, tickCounter) -> {
        class_310 client = class_310.method_1551();
        if (!client.field_1690.field_1842) {
            context.draw("hotbar 182x22", client.method_22683().method_4486() / 2 - 91, client.method_22683().method_4502() - 22, 0xFFFFFFFF);
        }
    }));

    public static void attachElementBefore(class_2960 beforeThis, class_2960 identifier, HudElement element) {
        int index = IDS.indexOf(beforeThis);
        IDS.add(index, identifier);
        ELEMENTS.add(index, element);
    }

    public static void render(class_332 context, class_9779 tickCounter) {
        for (HudElement element : ELEMENTS) {
            element.render(context, tickCounter);
        }
    }
}
