/*
 * Draws the player's four armour slots and their remaining durability beside the hotbar each
 * frame, positioned by Config.INSTANCE.alignment. render gathers the slots in a fixed
 * bottom-to-top order and chooses one of two layouts. One is a single column. The other is a
 * split, with the two lower pieces left of the hotbar and the two upper pieces to its right. Both
 * layouts draw all icons first and then the numbers, and both share getDurabilityColor. The
 * hotbar-left positions move 29 px further left when hasOffhand holds.
 */
package com.synevo.render;

import com.synevo.gui.Config;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.jspecify.annotations.NonNull;

public class HudArmorElement implements HudElement {

    @Override
    public void render(@NonNull class_332 context, @NonNull class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;

        if (!Config.INSTANCE.enabled) return;
        // Either early return leaves the frame untouched. Passing this check also guarantees the
        // non-null player that the slot reads and the asserts below rely on.
        if (player == null || client.field_1690.field_1842) return;

        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        // The hotbar is taken as 182 px wide and centred, so its left edge is half the width minus
        // 91. On a 320 by 240 screen that gives hotbarX 69 and hotbarY 218.
        int hotbarX = screenWidth / 2 - 91;
        int hotbarY = screenHeight - 22;

        // Ordered bottom to top: feet, legs, chest, head
        class_1799[] armorSlots = {
                player.method_6118(class_1304.field_6166),
                player.method_6118(class_1304.field_6172),
                player.method_6118(class_1304.field_6174),
                player.method_6118(class_1304.field_6169)
        };

        if (Config.INSTANCE.alignment == Config.Alignment.HOTBAR_SPLIT) {
            renderSplit(context, client, armorSlots, hotbarX, hotbarY);
        } else {
            renderNormal(context, client, armorSlots, hotbarX, hotbarY, screenWidth);
        }
    }

    private void renderNormal(class_332 context, class_310 client, class_1799[] armorSlots, int hotbarX, int hotbarY, int screenWidth) {
        assert client.field_1724 != null;
        boolean hasOffhand = !client.field_1724.method_6118(class_1304.field_6171).method_7960();
        // The 29 px shift is applied only to the positions left of the hotbar. The right-hand and
        // screen-edge positions ignore it.
        int offhandOffset = hasOffhand ? 29 : 0;

        // Text sits 22 px beyond the icon, on the outer side. With hotbarX 69 and hasOffhand true,
        // HOTBAR_LEFT puts icons at 69-29-22 = 18 and text at -4. HOTBAR_RIGHT puts icons at
        // 69+186 = 255 and text at 277.
        int itemX = switch (Config.INSTANCE.alignment) {
            case HOTBAR_LEFT  -> hotbarX - offhandOffset - 22;
            case HOTBAR_RIGHT -> hotbarX + 182 + 4;
            case SCREEN_LEFT  -> 4;
            case SCREEN_RIGHT -> screenWidth - 20;
            default           -> hotbarX - 22;
        };

        int textX = switch (Config.INSTANCE.alignment) {
            case HOTBAR_LEFT  -> hotbarX - offhandOffset - 44;
            case HOTBAR_RIGHT -> hotbarX + 182 + 26;
            case SCREEN_LEFT  -> 26;
            case SCREEN_RIGHT -> screenWidth - 44;
            default           -> hotbarX - 44;
        };

        for (int i = 0; i < armorSlots.length; i++) {
            if (armorSlots[i].method_7960()) continue;
            // Each piece sits 18 px above the previous one. With hotbarY 218, the slots go at 218,
            // 200, 182 and 164 from feet to head.
            int y = hotbarY - i * 18;
            context.method_51427(armorSlots[i], itemX, y);
        }

        for (int i = 0; i < armorSlots.length; i++) {
            if (armorSlots[i].method_7960()) continue;
            if (!armorSlots[i].method_7963()) continue;
            // Only slots passing method_7963 get a number. With hideOnFullDura set, slots whose
            // method_7919 is 0 are also skipped. The +4 below lowers the text into the middle of
            // its 18 px row.
            if (Config.INSTANCE.hideOnFullDura && armorSlots[i].method_7919() == 0) continue;
            int y = hotbarY - i * 18 + 4;
            // The number shown is method_7936 minus method_7919. For example, 363 and 63 give
            // "300".
            context.method_51439(
                    client.field_1772,
                    class_2561.method_43470(String.valueOf(armorSlots[i].method_7936() - armorSlots[i].method_7919())),
                    textX, y,
                    getDurabilityColor(armorSlots[i]),
                    true
            );
        }
    }

    private void renderSplit(class_332 context, class_310 client, class_1799[] armorSlots, int hotbarX, int hotbarY) {
        assert client.field_1724 != null;
        boolean hasOffhand = !client.field_1724.method_6118(class_1304.field_6171).method_7960();
        int offhandOffset = hasOffhand ? 29 : 0;

        // These use the same x formulas as the HOTBAR_LEFT and HOTBAR_RIGHT cases in renderNormal,
        // so each half lines up with the matching single-column layout.
        int leftItemX  = hotbarX - offhandOffset - 22;
        int leftTextX  = hotbarX - offhandOffset - 44;
        int rightItemX = hotbarX + 182 + 4;
        int rightTextX = hotbarX + 182 + 26;

        for (int i = 0; i < 2; i++) {
            if (armorSlots[i].method_7960()) continue;
            int y = hotbarY - i * 18;
            context.method_51427(armorSlots[i], leftItemX, y);
        }

        for (int i = 2; i < 4; i++) {
            if (armorSlots[i].method_7960()) continue;
            // The upper pieces restart at hotbarY. Chest and head therefore sit on the right at
            // the same two heights as feet and legs on the left: hotbarY and hotbarY-18.
            int y = hotbarY - (i - 2) * 18;
            context.method_51427(armorSlots[i], rightItemX, y);
        }

        for (int i = 0; i < 2; i++) {
            if (armorSlots[i].method_7960()) continue;
            if (!armorSlots[i].method_7963()) continue;
            if (Config.INSTANCE.hideOnFullDura && armorSlots[i].method_7919() == 0) continue;
            int y = hotbarY - i * 18 + 4;
            context.method_51439(
                    client.field_1772,
                    class_2561.method_43470(String.valueOf(armorSlots[i].method_7936() - armorSlots[i].method_7919())),
                    leftTextX, y,
                    getDurabilityColor(armorSlots[i]),
                    true
            );
        }

        for (int i = 2; i < 4; i++) {
            if (armorSlots[i].method_7960()) continue;
            if (!armorSlots[i].method_7963()) continue;
            if (Config.INSTANCE.hideOnFullDura && armorSlots[i].method_7919() == 0) continue;
            int y = hotbarY - (i - 2) * 18 + 4;
            context.method_51439(
                    client.field_1772,
                    class_2561.method_43470(String.valueOf(armorSlots[i].method_7936() - armorSlots[i].method_7919())),
                    rightTextX, y,
                    getDurabilityColor(armorSlots[i]),
                    true
            );
        }
    }

    private int getDurabilityColor(class_1799 stack) {
        // Returns white when colouring is turned off. All colours here are ARGB with full alpha.
        if (!Config.INSTANCE.textDurabilityColor) return 0xFFFFFFFF;
        // Computes the fraction of durability left. For example, 100 of 363 is about 0.28, which
        // is not above 0.3, so the result is red. Above 0.6 gives green, and above 0.3 gives
        // yellow. Because this is float division, a method_7936 of 0 yields NaN or infinity
        // instead of throwing. NaN fails both tests and falls through to red.
        float fraction = (float) (stack.method_7936() - stack.method_7919()) / stack.method_7936();
        if (fraction > 0.6f) return 0xFF55FF55;
        if (fraction > 0.3f) return 0xFFFFFF55;
        return 0xFFFF5555;
    }
}
