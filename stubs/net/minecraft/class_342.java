// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

public class class_342 extends class_339 {
	private String text = "";

	public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
		super(message);
		place(x, y, width, height);
	}

	public String method_1882() {
		return text;
	}

	/**
	 * Keeps any length; Minecraft truncates to 32 by default.
	 */
	public void method_1852(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return super.toString() + " text " + text;
	}
}
