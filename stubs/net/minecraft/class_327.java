// Stand-in for Minecraft's TextRenderer: the renderer is not rebuilt, so a font holds nothing.
package net.minecraft;

public class class_327 {
}
