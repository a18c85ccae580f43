package com.teltato.dev.envoys;

import org.bukkit.plugin.java.JavaPlugin;

public class Envoys extends JavaPlugin {

	/**
	 * Time of the next refill in epoch milliseconds.
	 */
	public static long nextRefill;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		EnvoyManager em = new EnvoyManager();
		em.load();
		em.setNextRefill();
		// Checks every second whether the refill is due.
		getServer().getScheduler().runTaskTimer(this, () -> {
			if (System.currentTimeMillis() >= nextRefill) {
				em.refillEnvoys();
			}
		}, 20, 20);
	}
}
