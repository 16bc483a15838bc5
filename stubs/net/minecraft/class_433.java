// Stand-in for Minecraft's pause menu.
package net.minecraft;

public class class_433 extends class_437 {
	public class_433() {
		super(class_2561.method_43470("Game Menu"));
	}

	@Override
	protected void method_25426() {
		method_20543();
	}

	/**
	 * Only one button, unlike Minecraft's pause menu.
	 */
	private void method_20543() {
		method_37063(class_4185.method_46430(class_2561.method_43470("Back to Game"), button -> field_22787.method_1507(null))
				.method_46434(field_22789 / 2 - 102, field_22790 / 4 + 8, 204, 20).method_46431());
	}
}
