// Stand-in for Minecraft's Screen: a title and the widgets that its init adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected int field_22789;
	protected int field_22790;
	protected class_327 field_22793 = new class_327();
	private final List<class_339> widgets = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	void init(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22789 = width;
		this.field_22790 = height;
		method_41843();
	}

	protected void method_25426() {
	}

	protected <T extends class_339> T method_37063(T widget) {
		widgets.add(widget);
		return widget;
	}

	protected void method_41843() {
		widgets.clear();
		method_25426();
	}

	public List<class_339> widgets() {
		return widgets;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_339 widget : widgets) {
			widget.method_25394(context, mouseX, mouseY, delta);
		}
	}
}
