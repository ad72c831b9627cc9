// Stand-in for Minecraft's button, its press action and its builder.
package net.minecraft;

public class class_4185 extends class_339 {

    private final class_4241 onPress;

    private class_4185(class_2561 message, class_4241 onPress) {
        super(message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(message, onPress));
    }

    public void method_25306() {
        onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {

        private final class_4185 button;

        private class_7840(class_4185 button) {
            this.button = button;
        }

        public class_7840 method_46433(int x, int y) {
            button.x = x;
            button.y = y;
            return this;
        }

        public class_7840 method_46437(int width, int height) {
            button.width = width;
            button.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
