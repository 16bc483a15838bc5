// Stand-in for Minecraft's GameOptions: a few default key bindings, kept in memory.
package net.minecraft;

public class class_315 {
	public final class_304[] field_1839 = {
		new class_304("key.attack", "key.mouse.left"),
		new class_304("key.forward", "key.keyboard.w"),
		new class_304("key.jump", "key.keyboard.space"),
		new class_304("key.inventory", "key.keyboard.e"),
	};

	public void method_1640() {
	}
}
