package belvelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LoadoutScreenTest {
	private static final Path FILE = Path.of("config", "belvelia_loadouts.json");
	private final class_310 client = new class_310();
	private final class_437 parent = new class_433();

	@BeforeEach
	void open() throws Exception {
		Files.deleteIfExists(FILE);
		LoadoutManager.load();
		client.method_1507(new LoadoutScreen(parent));
	}

	private List<String> rows() {
		return client.field_1755.widgets().stream().map(class_339::label)
				.filter(label -> !List.of("Loadout Name", "Save New", "S", "R", "X", "Back").contains(label)).collect(Collectors.toList());
	}

	private void press(String label, int n) {
		client.field_1755.widgets().stream().filter(widget -> widget.label().equals(label)).skip(n)
				.map(class_4185.class::cast).findFirst().orElseThrow().press();
	}

	private void type(String text) {
		client.field_1755.widgets().stream().filter(class_342.class::isInstance).map(class_342.class::cast).findFirst().orElseThrow().method_1852(text);
	}

	private void saveNew(String name) {
		type(name);
		press("Save New", 0);
	}

	private class_304 binding(String id) {
		for (class_304 binding : client.field_1690.field_1839) {
			if (binding.method_1431().equals(id)) return binding;
		}
		throw new AssertionError(id);
	}

	private JsonArray saved() throws Exception {
		return JsonParser.parseString(Files.readString(FILE)).getAsJsonArray();
	}

	private String savedKey(int loadout, String id) throws Exception {
		return saved().get(loadout).getAsJsonObject().getAsJsonObject("keys").get(id).getAsString();
	}

	@Test
	void saveNewStoresTheTypedNameWithTheCurrentBindings() throws Exception {
		binding("key.jump").method_1422(class_3675.method_15981("key.keyboard.j"));
		saveNew("Mining");
		assertEquals(List.of("Mining"), rows());
		assertEquals("Mining", saved().get(0).getAsJsonObject().get("name").getAsString());
		assertEquals("key.keyboard.j", savedKey(0, "key.jump"));
		assertEquals("key.keyboard.w", savedKey(0, "key.forward"));

		saveNew("");
		assertEquals(List.of("Mining"), rows());
		assertEquals(1, saved().size());
	}

	@Test
	void applyingALoadoutBindsItsKeysAndLeavesTheOthers() throws Exception {
		Files.writeString(FILE, "[{\"name\":\"Jump on J\",\"keys\":{\"key.jump\":\"key.keyboard.j\"}}]");
		LoadoutManager.load();
		client.method_1507(new LoadoutScreen(parent));
		binding("key.forward").method_1422(class_3675.method_15981("key.keyboard.up"));
		press("Jump on J", 0);
		assertEquals("key.keyboard.j", binding("key.jump").method_1428());
		assertEquals("key.keyboard.up", binding("key.forward").method_1428());
	}

	@Test
	void sOverwritesALoadoutWithTheCurrentBindings() throws Exception {
		saveNew("First");
		saveNew("Second");
		binding("key.jump").method_1422(class_3675.method_15981("key.keyboard.j"));
		press("S", 1);
		assertEquals("key.keyboard.space", savedKey(0, "key.jump"));
		assertEquals("key.keyboard.j", savedKey(1, "key.jump"));
	}

	@Test
	void rRenamesALoadoutFromTheTextField() throws Exception {
		saveNew("First");
		saveNew("Second");
		type("Building");
		press("R", 1);
		assertEquals(List.of("First", "Building"), rows());
		assertEquals("Building", saved().get(1).getAsJsonObject().get("name").getAsString());

		press("R", 0);
		assertEquals(List.of("First", "Building"), rows());
	}

	@Test
	void xDeletesALoadoutFromTheScreenAndTheFile() throws Exception {
		saveNew("First");
		saveNew("Second");
		press("X", 0);
		assertEquals(List.of("Second"), rows());
		assertEquals(1, saved().size());
		assertEquals("Second", saved().get(0).getAsJsonObject().get("name").getAsString());
	}

	@Test
	void backOpensTheParentScreen() {
		press("Back", 0);
		assertSame(parent, client.field_1755);
	}

	@Test
	void loadReadsTheSavedFile() throws Exception {
		assertEquals(0, LoadoutManager.getLoadouts().size());
		Files.writeString(FILE, "");
		LoadoutManager.load();
		assertEquals(0, LoadoutManager.getLoadouts().size());

		saveNew("Mining");
		LoadoutManager.load();
		assertEquals("Mining", LoadoutManager.getLoadouts().get(0).getName());
		assertEquals("key.keyboard.space", LoadoutManager.getLoadouts().get(0).getKeys().get("key.jump"));
	}
}
