/*
 * Settings screen that lays out five 200 px buttons in a column around the vertical centre: three
 * on/off toggles, an alignment cycler and an exit button. Each toggle flips its Config.INSTANCE
 * field, relabels itself from the new value and saves immediately, so there is no separate apply
 * step. Exiting, whether through the button or through method_25419, shows the parent screen given
 * to the constructor again.
 */
package com.synevo.gui;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class OptionsScreen extends class_437 {

    /**
     * The screen to return to on exit. ModMenuCompat and SyneVo each pass the screen that opened
     * this one.
     */
    private final class_437 parent;

    public OptionsScreen(class_437 parent) {
        super(class_2561.method_43470("Armour HUD"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        // Rows start 80 above the centre and step down by 30, and the exit row adds 10 more. On a
        // 240-high screen the rows therefore sit at y 40, 70, 100, 130 and 170.
        int startY = this.field_22790 / 2 - 80;
        int spacing = 30;

        method_37063(class_4185.method_46430(getBoolText("Enabled", Config.INSTANCE.enabled), btn -> {
            Config.INSTANCE.enabled = !Config.INSTANCE.enabled;
            btn.method_25355(getBoolText("Enabled", Config.INSTANCE.enabled));
            Config.save();
        }).method_46433(centerX - 100, startY).method_46437(200, 20).method_46431());

        method_37063(class_4185.method_46430(getBoolText("Hide on Full Dura", Config.INSTANCE.hideOnFullDura), btn -> {
            Config.INSTANCE.hideOnFullDura = !Config.INSTANCE.hideOnFullDura;
            btn.method_25355(getBoolText("Hide on Full Dura", Config.INSTANCE.hideOnFullDura));
            Config.save();
        }).method_46433(centerX - 100, startY + spacing).method_46437(200, 20).method_46431());

        method_37063(class_4185.method_46430(getBoolText("Text Durability Color", Config.INSTANCE.textDurabilityColor), btn -> {
            Config.INSTANCE.textDurabilityColor = !Config.INSTANCE.textDurabilityColor;
            btn.method_25355(getBoolText("Text Durability Color", Config.INSTANCE.textDurabilityColor));
            Config.save();
        }).method_46433(centerX - 100, startY + spacing * 2).method_46437(200, 20).method_46431());

        method_37063(class_4185.method_46430(getAlignmentText(), btn -> {
            Config.Alignment[] values = Config.Alignment.values();
            // Advances to the next enum constant and wraps around. From HOTBAR_SPLIT (ordinal 4)
            // the index becomes (4+1)%5 = 0, which is HOTBAR_LEFT. A new constant joins the cycle
            // automatically, but the exhaustive switch in getAlignmentText will not compile until
            // it has a label.
            int next = (Config.INSTANCE.alignment.ordinal() + 1) % values.length;
            Config.INSTANCE.alignment = values[next];
            btn.method_25355(getAlignmentText());
            Config.save();
        }).method_46433(centerX - 100, startY + spacing * 3).method_46437(200, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("Exit"), btn -> {
            this.field_22787.method_1507(parent);
        }).method_46433(centerX - 100, startY + spacing * 4 + 10).method_46437(200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The title is centred 110 px above the middle, which is 30 px above the first button row.
        // On a 240-high screen that puts it at y 10.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, this.field_22790 / 2 - 110, 0xFFFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(parent);
    }

    /**
     * Builds labels such as "Enabled: On". Each toggle passes the same name again when it relabels
     * itself, so only the On/Off part changes.
     */
    private class_2561 getBoolText(String name, boolean value) {
        return class_2561.method_43470(name + ": " + (value ? "On" : "Off"));
    }

    private class_2561 getAlignmentText() {
        String label = switch (Config.INSTANCE.alignment) {
            case HOTBAR_LEFT   -> "Hotbar Left";
            case HOTBAR_RIGHT  -> "Hotbar Right";
            case SCREEN_LEFT   -> "Screen Left";
            case SCREEN_RIGHT  -> "Screen Right";
            case HOTBAR_SPLIT  -> "Hotbar Split";
        };
        return class_2561.method_43470("Alignment: " + label);
    }
}
