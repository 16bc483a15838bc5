/*
 * Runs the game in a child JVM through the stub launcher, feeds it player actions on standard
 * input and checks the printed transcript. Each test gets a fresh temporary folder as the working
 * directory, and every run inside that test shares it.
 */
package belvelia;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LauncherTest {
	@TempDir
	File dir;

	String start(String script) throws Exception {
		Process game = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp", System.getProperty("java.class.path"),
				"net.fabricmc.loader.impl.launch.knot.KnotClient").directory(dir).redirectErrorStream(true).start();
		game.getOutputStream().write(script.getBytes());
		// Closing the input ends the stub game loop, so the child exits and readAllBytes returns.
		game.getOutputStream().close();
		return new String(game.getInputStream().readAllBytes());
	}

	@Test
	void theStartRunsBothEntrypoints() throws Exception {
		assertTrue(start("menu\nclick Keybind Loadouts\ntype Mining\nclick Save New\n").contains("Hello Fabric world!"));
		assertTrue(start("menu\nclick Keybind Loadouts\n").contains("[Mining] at 60,70"));
	}

	@Test
	void thePauseMenuOpensTheLoadoutScreen() throws Exception {
		assertTrue(start("menu\nclick Keybind Loadouts\nclick Back\n")
				.matches("(?s).*screen: Game Menu\n  \\[Keybind Loadouts].*screen: Keybind Loadouts\n.*screen: Game Menu\n.*"));
	}
}
