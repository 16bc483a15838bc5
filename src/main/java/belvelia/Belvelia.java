/*
 * Mod entry point: holds MOD_ID and a shared SLF4J logger, and logs one greeting in onInitialize.
 */
package belvelia;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Belvelia implements ModInitializer {
	public static final String MOD_ID = "belvelia";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
