// Stand-in for Minecraft's button and its press action; the button is its own builder.
package net.minecraft;

public class class_4185 extends class_339 {

    private final class_4241 onPress;

    private class_4185(class_2561 message, class_4241 onPress) {
        super(message);
        this.onPress = onPress;
    }

    /**
     * Minecraft's button builder defaults to 150x20; here the size stays 0x0 until method_46437
     * sets it.
     */
    public static class_4185 method_46430(class_2561 message, class_4241 onPress) {
        return new class_4185(message, onPress);
    }

    public class_4185 method_46433(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public class_4185 method_46437(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    public void method_25306() {
        onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
