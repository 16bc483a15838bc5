// Stand-in for Minecraft's DrawContext: each thing drawn prints a line.
package net.minecraft;

public class class_332 {
	public void draw(String line) {
		System.out.println("  " + line);
	}

	public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
		draw("text " + text.string() + " centred at " + centerX + "," + y);
	}
}
