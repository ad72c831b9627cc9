// Stand-in for Minecraft's clickable widget: a labelled box, drawn as one line.
package net.minecraft;

public abstract class class_339 {

    int x;
    int y;
    int width;
    int height;
    private class_2561 message;

    class_339(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    void method_25394(class_332 context) {
        context.draw("button \"" + message.getString() + "\" " + width + "x" + height, x, y, 0xFFFFFFFF);
    }
}
