// Stand-in for Minecraft's client: options, the open screen and the game loop.
package net.minecraft;

import java.util.List;
import java.util.Scanner;

public class class_310 {
	private static class_310 instance;
	public final class_315 field_1690 = new class_315();
	public class_437 field_1755;

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		// A null screen just clears it here, whereas Minecraft opens the title screen when no
		// world is loaded.
		if (screen != null) {
			screen.field_22787 = this;
			// Fixed at 320 by 240 here; Minecraft passes the window's scaled size.
			screen.field_22789 = 320;
			screen.field_22790 = 240;
			screen.method_41843();
		}
	}

	// The game loop stands in for the player: an action a line from standard input, then what the game shows.
	public void method_1514() {
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim(), rest = line.replaceFirst("^\\S+ ?", ""), label = rest.replaceFirst(" \\d{1,9}$", "");
			String[] words = line.split(" ");
			class_304 binding = null;
			if (words.length == 3 && words[0].equals("bind")) for (class_304 key : field_1690.field_1839) if (key.method_1431().equals(words[1])) binding = key;
			if (line.equals("menu")) method_1507(new class_433());
			else if (words[0].equals("click") && find(label, label.equals(rest) ? 1 : Integer.parseInt(words[words.length - 1])) instanceof class_4185 button) button.press();
			else if (words[0].equals("type") && find(null, 1) instanceof class_342 field) field.method_1852(rest);
			else if (binding != null) binding.method_1422(class_3675.method_15981(words[2]));
			else System.out.println("unknown: " + line);
			System.out.println("screen: " + (field_1755 == null ? "none" : field_1755.field_22785.string()));
			if (field_1755 != null) field_1755.method_25394(new class_332(), 0, 0, 0);
			for (class_304 key : field_1690.field_1839) System.out.println("  " + key.method_1431() + " = " + key.method_1428());
		}
	}

	// A null label finds the text field.
	private class_339 find(String label, int n) {
		for (class_339 widget : field_1755 == null ? List.<class_339>of() : field_1755.widgets) {
			if ((label == null ? widget instanceof class_342 : widget.label().equals(label)) && --n == 0) return widget;
		}
		return null;
	}
}
