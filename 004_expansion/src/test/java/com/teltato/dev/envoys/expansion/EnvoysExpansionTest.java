/*
 * Checks that this expansion registers only after Envoys is enabled. With 3,725,500 ms to go, it
 * must show 02:05, zero envoys and empty text for an unknown placeholder.
 */
package com.teltato.dev.envoys.expansion;

import static org.junit.jupiter.api.Assertions.*;

import com.teltato.dev.envoys.Envoys;
import java.util.TimeZone;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.*;
import org.junit.jupiter.api.Test;

class EnvoysExpansionTest {
	@Test
	void placeholdersOnceEnvoysIsLoaded() {
		// Fixing the default zone to UTC keeps the expected text the same on any host.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		Bukkit.setServer(new Server());
		assertFalse(new EnvoysExpansion().register());
		Bukkit.getServer().getPluginManager().enablePlugin(new Envoys());
		assertTrue(new EnvoysExpansion().register());
		Envoys.nextRefill = System.currentTimeMillis() + 3725500;
		assertEquals("02:05 0 ", PlaceholderAPI.setPlaceholders(null, "%envoys_time_until_refill% %envoys_remaining_envoys% %envoys_other%"));
	}
}
