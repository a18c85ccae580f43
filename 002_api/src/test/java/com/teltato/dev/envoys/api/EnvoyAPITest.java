/*
 * Exercises the envoy API's static calls on a fresh server, deleting data.yml and enabling Envoys
 * before each test so no envoys carry over. EnvoyManager keeps envoys in a static map that
 * onEnable reloads from data.yml, so restart acts as a server restart. The tests cover
 * persistence, id lookup and counts, and removal. They also cover the config and data files, and a
 * RefillEvent that sees the proposed loot before any envoy holds it and may cancel or change it.
 */
package com.teltato.dev.envoys.api;

import static com.teltato.dev.envoys.api.EnvoyAPI.*;
import static org.junit.jupiter.api.Assertions.*;

import com.teltato.dev.envoys.Envoys;
import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.event.*;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;

class EnvoyAPITest {
	final World world = new World("world");
	final Location a = new Location(world, 1, 64, 1), b = new Location(new World("nether"), 2, 64, 2);

	@BeforeEach
	void start() {
		new File("plugins/Envoys/data.yml").delete();
		restart();
	}

	void restart() {
		Bukkit.setServer(new Server());
		Bukkit.getServer().getPluginManager().enablePlugin(new Envoys());
	}

	@Test
	void apiPluginNeedsEnvoys() {
		Bukkit.setServer(new Server());
		Core api = new Core();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		Bukkit.getServer().getPluginManager().enablePlugin(api);
		System.setOut(out);
		assertEquals("Envoys is not installed! Disabling.", printed.toString().trim());
		assertFalse(api.isEnabled());
		restart();
		Bukkit.getServer().getPluginManager().enablePlugin(api);
		assertTrue(api.isEnabled());
	}

	@Test
	void startLoadsEnvoysAndRefillsWhenDue() throws InterruptedException {
		createEnvoy(a);
		// Clearing the live collection before restarting shows the envoy comes back from data.yml
		// rather than from memory.
		getEnvoys().clear();
		restart();
		assertEquals(a, getEnvoyLocation(1));
		// With the default 60-minute interval the next refill lies 60 × 60000 = 3,600,000 ms
		// ahead; 9 seconds of slack covers the time spent in setup.
		assertEquals(3600000, getNextRefill() - System.currentTimeMillis(), 9000);
		// A nextRefill of zero is already past, so the repeating check refills on its next run;
		// the sleep gives it time to run.
		Envoys.nextRefill = 0;
		Thread.sleep(1500);
		assertEquals(1, getEnvoyManager().getAllActiveEnvoys().size());
	}

	@Test
	void createLookUpAndCount() {
		createEnvoy(a);
		createEnvoy(b);
		assertEquals(2, getEnvoyID(b));
		// Locations must match exactly, so z 1.5 instead of 1 finds no envoy and gives -1.
		assertEquals(-1, getEnvoyID(new Location(world, 1, 64, 1.5)));
		assertEquals(b, getEnvoyLocation(2));
		assertEquals(2, getNumberOfEnvoys());
		// Only a is in world; b is in nether.
		assertEquals(1, getNumberOfEnvoys(world));
	}

	@Test
	void removeByIdAndByLocation() {
		createEnvoy(a);
		createEnvoy(a);
		createEnvoy(b);
		// Ids 1 and 2 sit at a and id 3 at b. Removing at a is expected to drop only id 1, and the
		// empty spot removes nothing. Id 3 then goes, leaving id 2.
		removeEnvoy(a);
		removeEnvoy(new Location(world, 5, 64, 5));
		removeEnvoy(3);
		assertEquals(1, getNumberOfEnvoys());
		assertEquals(2, getEnvoyID(a));
	}

	@Test
	void configAndDataFiles() {
		createEnvoy(a);
		assertEquals(60, getCurrentConfiguration().getInt("refill-interval", 0));
		// Coordinates are saved as doubles, so 1 is written as 1.0.
		assertEquals(List.of("1;world;1.0;64.0;1.0"), getCurrentData().getStringList("envoys"));
	}

	@Test
	void refillFiresTheEventFirst() {
		createEnvoy(a);
		createEnvoy(b);
		Set<ItemStack> changed = Set.of(new ItemStack(264));
		boolean[] cancel = {true};
		Bukkit.getServer().getPluginManager().registerEvents(new Listener() {
			@EventHandler
			void onRefill(RefillEvent e) {
				// The event fires before loot is assigned, so no envoy is active inside the
				// handler.
				assertTrue(getEnvoyManager().getAllActiveEnvoys().isEmpty());
				e.setCancelled(cancel[0]);
				e.getEnvoys().put(b, changed);
			}
		}, null);
		Envoys.nextRefill = 0;
		refillEnvoys();
		// A cancelled refill still schedules the next one while every envoy stays empty.
		assertTrue(getNextRefill() > 0);
		assertTrue(getEnvoyManager().getAllActiveEnvoys().isEmpty());
		cancel[0] = false;
		refillEnvoys();
		// Envoy 1 keeps the configured loot while envoy 2 gets the set the listener put under b's
		// location.
		assertEquals(Set.of(new ItemStack(264), new ItemStack(388)), getEnvoyByID(1).getLoot());
		assertEquals(changed, getEnvoyByID(2).getLoot());
	}
}
