/*
 * Checks that this expansion registers only after Envoys is enabled and that 3,725,500 ms to
 * refill shows as 62:5 and 1h 2m 5s, unpadded. It must also show zero envoys and empty text for an
 * unknown placeholder.
 */
package com.teltato.dev.envoys.placeholderapi;

import static org.junit.jupiter.api.Assertions.*;

import com.teltato.dev.envoys.Envoys;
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
		Envoys.nextRefill = System.currentTimeMillis() + 3725500;
		assertEquals("62:5 1h 2m 5s 0 ", PlaceholderAPI.setPlaceholders(null,
				"%envoys_time_until_refill% %envoys_time_until_refill_fancy% %envoys_remaining_envoys% %envoys_other%"));
	}
}
