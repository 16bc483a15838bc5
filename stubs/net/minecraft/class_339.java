// Stand-in for Minecraft's ClickableWidget: a labelled box, drawn as one line.
package net.minecraft;

public abstract class class_339 {
	private final class_2561 message;
	private String bounds;

	protected class_339(class_2561 message) {
		this.message = message;
	}

	protected void place(int x, int y, int width, int height) {
		bounds = " at " + x + "," + y + " size " + width + "x" + height;
	}

	public String label() {
		return message.string();
	}

	/**
	 * Prints the label and bounds as one line, where Minecraft's widget draws itself on screen.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.draw(toString());
	}

	@Override
	public String toString() {
		return "[" + label() + "]" + bounds;
	}
}
