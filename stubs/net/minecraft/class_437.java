// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected int field_22789, field_22790;
	protected class_327 field_22793 = new class_327();
	/**
	 * One public list; Minecraft keeps private children and drawables lists.
	 */
	public final List<class_339> widgets = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	protected void method_25426() {
	}

	protected void method_37063(class_339 widget) {
		widgets.add(widget);
	}

	protected void method_41843() {
		widgets.clear();
		method_25426();
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		widgets.forEach(widget -> widget.method_25394(context, mouseX, mouseY, delta));
	}
}
