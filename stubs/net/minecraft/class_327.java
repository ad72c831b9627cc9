// Stand-in for Minecraft's text renderer: draw calls take it, and it draws nothing itself.
package net.minecraft;

public class class_327 {
}
