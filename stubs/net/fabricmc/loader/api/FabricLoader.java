// Stand-in for the Fabric Loader API's FabricLoader: config/ in the folder the game runs in.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
	public static FabricLoader getInstance() {
		return new FabricLoader();
	}

	public Path getConfigDir() {
		Path dir = Path.of("config").toAbsolutePath();
		dir.toFile().mkdirs();
		return dir;
	}
}
