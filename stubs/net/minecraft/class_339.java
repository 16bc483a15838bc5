// Stand-in for Minecraft's ClickableWidget: a labelled box on a screen, drawn as one line.
package net.minecraft;

public abstract class class_339 {
	private final int x, y, width, height;
	private final class_2561 message;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public String label() {
		return message.toString();
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.draw(toString());
	}

	@Override
	public String toString() {
		return "[" + label() + "] at " + x + "," + y + " size " + width + "x" + height;
	}
}
