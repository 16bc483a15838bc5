/*
 * Client entry point that loads saved keybind loadouts when the client initializes.
 */
package belvelia;

import net.fabricmc.api.ClientModInitializer;

public class BelveliaClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		LoadoutManager.load();
	}
}
