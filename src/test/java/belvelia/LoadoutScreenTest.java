/*
 * Drives the loadout screen in-process against the stub client. Each test deletes the saved file,
 * reloads LoadoutManager, opens the screen over a pause menu, presses buttons by label, and checks
 * both the listed rows and what a fresh load reads back.
 */
package belvelia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LoadoutScreenTest {
	static final Path FILE = Path.of("config", "belvelia_loadouts.json");
	final class_310 client = new class_310();
	final class_433 parent = new class_433();

	@BeforeEach
	void open() throws Exception {
		Files.deleteIfExists(FILE);
		openWith();
	}

	void openWith(String... names) {
		LoadoutManager.load();
		for (String name : names) LoadoutManager.addLoadout(name);
		client.method_1507(new LoadoutScreen(parent));
	}

	List<String> rows() {
		return client.field_1755.widgets.stream().map(class_339::label).filter(label -> !label.matches("Loadout Name|Save New|S|R|X|Back")).toList();
	}

	/**
	 * n counts from 0 among widgets with that label, so press("S", 1) is the second row's S.
	 */
	void press(String label, int n) {
		((class_4185) client.field_1755.widgets.stream().filter(widget -> widget.label().equals(label)).skip(n).findFirst().get()).press();
	}

	/**
	 * Indexes the stub options' bindings: 1 is key.forward, 2 is key.jump.
	 */
	void bind(int binding, String key) {
		client.field_1690.field_1839[binding].method_1422(class_3675.method_15981(key));
	}

	void type(String text) {
		((class_342) client.field_1755.widgets.get(0)).method_1852(text);
	}

	// Each loadout in the file, as its name and its key for key.jump.
	List<String> saved() {
		LoadoutManager.load();
		return LoadoutManager.getLoadouts().stream().map(loadout -> loadout.getName() + " " + loadout.getKeys().get("key.jump")).toList();
	}

	@Test
	void saveNewStoresTheBindingsUnderANonEmptyName() {
		bind(2, "key.keyboard.j");
		type("Mining");
		press("Save New", 0);
		// A repeated press must not add a second Mining row.
		press("Save New", 0);
		assertEquals(List.of("Mining"), rows());
		assertEquals(List.of("Mining key.keyboard.j"), saved());
	}

	@Test
	void aRowBindsItsKeysAlone() throws Exception {
		Files.writeString(FILE, "[{'name': 'J', 'keys': {'key.jump': 'key.keyboard.j'}}]");
		openWith();
		// Changing key.forward first shows that pressing row J leaves the bindings it does not
		// store as they are.
		bind(1, "key.keyboard.up");
		press("J", 0);
		assertEquals("key.keyboard.j", client.field_1690.field_1839[2].method_1428());
		assertEquals("key.keyboard.up", client.field_1690.field_1839[1].method_1428());
	}

	@Test
	void sOverwritesItsLoadout() {
		openWith("A", "B");
		bind(2, "key.keyboard.j");
		// Index 1 is row B's S, so only B takes j, and A keeps the default space.
		press("S", 1);
		assertEquals(List.of("A key.keyboard.space", "B key.keyboard.j"), saved());
	}

	@Test
	void rRenamesItsLoadoutToANonEmptyName() {
		openWith("A", "B");
		type("C");
		press("R", 1);
		// After B becomes C, pressing A's R must leave A unchanged.
		press("R", 0);
		assertEquals(List.of("A", "C"), rows());
		assertEquals(List.of("A key.keyboard.space", "C key.keyboard.space"), saved());
	}

	@Test
	void xDeletesItsLoadout() {
		openWith("A", "B");
		press("X", 0);
		assertEquals(List.of("B"), rows());
		assertEquals(List.of("B key.keyboard.space"), saved());
	}

	@Test
	void backOpensTheParent() {
		press("Back", 0);
		// class_437 has no equals, so this checks that the same pause menu object is reopened.
		assertEquals(parent, client.field_1755);
	}

	@Test
	void loadReadsTheFile() throws Exception {
		assertEquals(List.of(), rows());
		Files.writeString(FILE, "");
		openWith();
		assertEquals(List.of(), rows());
		Files.writeString(FILE, "[{");
		// Broken JSON loads as empty, and adding A then replaces it, as the reload after it shows.
		openWith("A");
		openWith();
		assertEquals(List.of("A"), rows());
	}
}
