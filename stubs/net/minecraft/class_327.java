// Stand-in for Minecraft's TextRenderer, which draws nothing here.
package net.minecraft;

public class class_327 {
}
