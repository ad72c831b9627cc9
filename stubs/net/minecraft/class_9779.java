// Stand-in for Minecraft's render tick counter: handed to each HUD element, read by none here.
package net.minecraft;

public class class_9779 {
}
