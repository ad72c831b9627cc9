// Stand-in for Minecraft's text renderer, which draw calls take.
package net.minecraft;

public class class_327 {
}
