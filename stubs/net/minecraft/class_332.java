// Stand-in for Minecraft's draw context: a draw call prints what, where and in which colour.
package net.minecraft;

public class class_332 {

    public void draw(String what, int x, int y, int color) {
        System.out.printf("%s at %d,%d #%08X%n", what, x, y, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        draw("centred text \"" + text.getString() + "\"", centerX, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        draw("item " + stack, x, y, 0xFFFFFFFF);
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        draw((shadow ? "shadowed " : "") + "text \"" + text.getString() + "\"", x, y, color);
    }
}
