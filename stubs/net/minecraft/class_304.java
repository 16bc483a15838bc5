// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
	private final String id;
	private class_3675.class_306 key;

	public class_304(String id, String key) {
		this.id = id;
		this.key = class_3675.method_15981(key);
	}

	public String method_1431() {
		return id;
	}

	public String method_1428() {
		return key.translationKey();
	}

	public void method_1422(class_3675.class_306 key) {
		this.key = key;
	}

	/**
	 * Empty here; Minecraft rebuilds its key lookup.
	 */
	public static void method_1426() {
	}
}
