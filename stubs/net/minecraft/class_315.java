// Stand-in for Minecraft's game options: the hidden-HUD flag that F1 toggles.
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
