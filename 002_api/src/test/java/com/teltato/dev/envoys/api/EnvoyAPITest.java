package com.teltato.dev.envoys.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltato.dev.envoys.Envoys;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EnvoyAPITest {
	final World world = new World("world");
	final Location a = new Location(world, 1, 64, 1), b = new Location(new World("nether"), 2, 64, 2);

	@BeforeEach
	void startEnvoys() {
		new File("plugins/Envoys/data.yml").delete();
		enableEnvoys();
	}

	void enableEnvoys() {
		Bukkit.setServer(new Server());
		Bukkit.getServer().getPluginManager().enablePlugin(new Envoys());
	}

	@Test
	void apiPluginDisablesItselfWithoutEnvoys() {
		Bukkit.setServer(new Server());
		Core api = new Core();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		Bukkit.getServer().getPluginManager().enablePlugin(api);
		System.setOut(out);
		assertTrue(printed.toString().contains("Envoys is not installed! Disabling."));
		assertFalse(api.isEnabled());
		enableEnvoys();
		Bukkit.getServer().getPluginManager().enablePlugin(api);
		assertTrue(api.isEnabled());
	}

	@Test
	void startLoadsSavedEnvoysAndRefillsWhenDue() throws InterruptedException {
		EnvoyAPI.createEnvoy(a);
		EnvoyAPI.getEnvoys().clear();
		enableEnvoys();
		assertEquals(a, EnvoyAPI.getEnvoyLocation(1));
		long left = EnvoyAPI.getNextRefill() - System.currentTimeMillis();
		assertTrue(left > 3590000 && left <= 3600000);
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
	void refillFiresTheEventFirstAndKeepsItsChanges() {
		EnvoyAPI.createEnvoy(a);
		EnvoyAPI.createEnvoy(b);
		Set<ItemStack> changed = Set.of(new ItemStack(264));
		boolean[] cancel = {true};
		Bukkit.getServer().getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onRefill(RefillEvent e) {
				assertTrue(EnvoyAPI.getEnvoyManager().getAllActiveEnvoys().isEmpty());
				e.setCancelled(cancel[0]);
				e.getEnvoys().put(b, changed);
			}
		}, null);
		Envoys.nextRefill = 0;
		EnvoyAPI.refillEnvoys();
		assertTrue(EnvoyAPI.getNextRefill() > System.currentTimeMillis());
		assertTrue(EnvoyAPI.getEnvoyManager().getAllActiveEnvoys().isEmpty());
		cancel[0] = false;
		EnvoyAPI.refillEnvoys();
		assertEquals(Set.of(new ItemStack(264), new ItemStack(388)), EnvoyAPI.getEnvoyByID(1).getLoot());
		assertEquals(changed, EnvoyAPI.getEnvoyByID(2).getLoot());
	}
}
