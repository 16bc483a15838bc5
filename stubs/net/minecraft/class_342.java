// Stand-in for Minecraft's TextFieldWidget: a box that holds one line of text.
package net.minecraft;

public class class_342 extends class_339 {
	private String text = "";

	public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height, message);
	}

	public String method_1882() {
		return text;
	}

	public void method_1852(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return super.toString() + " text " + text;
	}
}
