/*
 * Loads the saved envoys on enable and sets the first refill time. It then checks every 20 ticks
 * whether nextRefill has passed and refills when it has.
 */
package com.teltato.dev.envoys;

import org.bukkit.plugin.java.JavaPlugin;

public class Envoys extends JavaPlugin {

	// Epoch milliseconds.
	public static long nextRefill;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		EnvoyManager em = new EnvoyManager();
		em.load();
		em.setNextRefill();
		getServer().getScheduler().runTaskTimer(this, () -> {
			if (System.currentTimeMillis() >= nextRefill) {
				em.refillEnvoys();
			}
		}, 20, 20);
	}
}
