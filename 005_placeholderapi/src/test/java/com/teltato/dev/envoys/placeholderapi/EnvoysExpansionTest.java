package com.teltato.dev.envoys.placeholderapi;

import static org.junit.jupiter.api.Assertions.*;

import com.teltato.dev.envoys.*;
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
		new EnvoyManager().createNew(new Envoy(1, new Location(new World("world"), 1, 64, 1)));
		new EnvoyManager().refillEnvoys();
		Envoys.nextRefill = System.currentTimeMillis() + 3725500;
		assertEquals("62:5 1h 2m 5s 1 ", PlaceholderAPI.setPlaceholders(null,
				"%envoys_time_until_refill% %envoys_time_until_refill_fancy% %envoys_remaining_envoys% %envoys_other%"));
	}
}
