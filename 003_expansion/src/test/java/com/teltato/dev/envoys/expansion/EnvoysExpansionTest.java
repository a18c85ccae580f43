/*
 * Checks that the expansion registers only once Envoys is enabled, then reads five placeholders
 * after one envoy is created and refilled.
 */
package com.teltato.dev.envoys.expansion;

import static org.junit.jupiter.api.Assertions.*;

import com.teltato.dev.envoys.Envoys;
import com.teltato.dev.envoys.api.EnvoyAPI;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.*;
import org.junit.jupiter.api.Test;

class EnvoysExpansionTest {
	@Test
	void placeholdersOnceEnvoysIsLoaded() {
		Bukkit.setServer(new Server());
		assertFalse(new EnvoysExpansion().register());
		Bukkit.getServer().getPluginManager().enablePlugin(new Envoys());
		assertTrue(new EnvoysExpansion().register());
		EnvoyAPI.createEnvoy(new Location(new World("world"), 1, 64, 1));
		EnvoyAPI.refillEnvoys();
		Envoys.nextRefill = System.currentTimeMillis() + 3725500;
		// 3,725,500 ms is 1 h 2 min 5.5 s. The expected text therefore shows minutes 2, hours 1,
		// 62:05 and 1h 2m 5s. It also shows one remaining envoy and an unknown placeholder left as
		// typed.
		assertEquals("2 1 62:05 1h 2m 5s 1 %envoys_other%", PlaceholderAPI.setPlaceholders(null, "%envoys_minutes_until_refill% "
				+ "%envoys_hours_until_refill% %envoys_time_until_refill% %envoys_time_until_refill_fancy% %envoys_remaining_envoys% %envoys_other%"));
	}
}
