package com.teltato.dev.envoys.api;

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
	void enableEnvoys() {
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
	void startLoadsSavedEnvoysAndRefillsWhenDue() throws InterruptedException {
		EnvoyAPI.createEnvoy(a);
		EnvoyAPI.getEnvoys().clear();
		restart();
		assertEquals(a, EnvoyAPI.getEnvoyLocation(1));
		assertEquals(3600000, EnvoyAPI.getNextRefill() - System.currentTimeMillis(), 10000);
		Envoys.nextRefill = 0;
		Thread.sleep(1500);
		assertEquals(1, EnvoyAPI.getEnvoyManager().getAllActiveEnvoys().size());
		assertTrue(EnvoyAPI.getNextRefill() > System.currentTimeMillis());
	}

	@Test
	void createLookUpAndCount() {
		EnvoyAPI.createEnvoy(a);
		EnvoyAPI.createEnvoy(b);
		assertEquals(2, EnvoyAPI.getEnvoyID(b));
		assertEquals(-1, EnvoyAPI.getEnvoyID(new Location(world, 1, 64, 1.5)));
		assertEquals(b, EnvoyAPI.getEnvoyLocation(2));
		assertEquals(a, EnvoyAPI.getEnvoyByID(1).getLocation());
		assertEquals(2, EnvoyAPI.getEnvoys().size());
		assertEquals(2, EnvoyAPI.getNumberOfEnvoys());
		assertEquals(1, EnvoyAPI.getNumberOfEnvoys(world));
	}

	@Test
	void removeByIdAndByLocation() {
		EnvoyAPI.createEnvoy(a);
		EnvoyAPI.createEnvoy(a);
		EnvoyAPI.createEnvoy(b);
		EnvoyAPI.removeEnvoy(a);
		EnvoyAPI.removeEnvoy(new Location(world, 5, 64, 5));
		EnvoyAPI.removeEnvoy(3);
		assertEquals(1, EnvoyAPI.getNumberOfEnvoys());
		assertEquals(2, EnvoyAPI.getEnvoyID(a));
	}

	@Test
	void configAndDataFiles() {
		EnvoyAPI.createEnvoy(a);
		assertEquals(60, EnvoyAPI.getCurrentConfiguration().getInt("refill-interval", 0));
		assertEquals(List.of("1;world;1.0;64.0;1.0"), EnvoyAPI.getCurrentData().getStringList("envoys"));
	}

	@Test
	void refillFiresTheEventFirst() {
		EnvoyAPI.createEnvoy(a);
		EnvoyAPI.createEnvoy(b);
		Set<ItemStack> changed = Set.of(new ItemStack(264));
		boolean[] cancel = {true};
		Bukkit.getServer().getPluginManager().registerEvents(new Listener() {
			@EventHandler
			void onRefill(RefillEvent e) {
				assertTrue(EnvoyAPI.getEnvoyManager().getAllActiveEnvoys().isEmpty());
				e.setCancelled(cancel[0]);
				e.getEnvoys().put(b, changed);
			}
		}, null);
		Envoys.nextRefill = 0;
		EnvoyAPI.refillEnvoys();
		assertTrue(EnvoyAPI.getNextRefill() > 0);
		assertTrue(EnvoyAPI.getEnvoyManager().getAllActiveEnvoys().isEmpty());
		cancel[0] = false;
		EnvoyAPI.refillEnvoys();
		assertEquals(Set.of(new ItemStack(264), new ItemStack(388)), EnvoyAPI.getEnvoyByID(1).getLoot());
		assertEquals(changed, EnvoyAPI.getEnvoyByID(2).getLoot());
	}
}
