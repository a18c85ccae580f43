/*
 * Keeps the envoys in a static TreeMap keyed by id, writes it to data.yml after each create or
 * remove, and runs refills. A refill builds a loot set per envoy location from the config's loot
 * ids and fires a RefillEvent so listeners can change or cancel it. It then assigns the sets and,
 * cancelled or not, sets Envoys.nextRefill. load replaces the map with what data.yml holds.
 */
package com.teltato.dev.envoys;

import com.teltato.dev.envoys.api.RefillEvent;
import com.teltato.dev.envoys.utils.FileManager;

import java.util.*;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class EnvoyManager {

	// Shared by every instance.
	private static final TreeMap<Integer, Envoy> envoys = new TreeMap<>();

	private final FileManager fm = new FileManager();

	public Collection<Envoy> getEnvoys() {
		return envoys.values();
	}

	public Envoy getEnvoy(int id) {
		return envoys.get(id);
	}

	public int getNextId() {
		// Ids continue above the highest, so with ids 1 and 3 the next is 4. Freed ids below the
		// top are not reused, though removing the top one frees it again.
		return envoys.isEmpty() ? 1 : envoys.lastKey() + 1;
	}

	public void createNew(Envoy envoy) {
		// An envoy with an id already in use replaces the earlier one.
		envoys.put(envoy.getId(), envoy);
		save();
	}

	public void remove(int id) {
		envoys.remove(id);
		save();
	}

	public int getWorldAmount(World world) {
		return (int) envoys.values().stream().filter(envoy -> envoy.getLocation().getWorld().equals(world)).count();
	}

	public List<Envoy> getAllActiveEnvoys() {
		return envoys.values().stream().filter(envoy -> !envoy.getLoot().isEmpty()).collect(Collectors.toList());
	}

	public void refillEnvoys() {
		List<String> ids = fm.getConfig().getStringList("loot");
		Map<Location, Set<ItemStack>> loot = new HashMap<>();
		for (Envoy envoy : envoys.values()) {
			// Keyed by location, so envoys at the same spot share one entry and end up with the
			// same set. A non-numeric loot id throws before the event fires.
			loot.put(envoy.getLocation(), ids.stream().map(id -> new ItemStack(Integer.parseInt(id))).collect(Collectors.toSet()));
		}
		RefillEvent event = new RefillEvent(loot);
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			for (Envoy envoy : envoys.values()) {
				// An envoy whose location a listener removed from the map gets an empty set and is
				// no longer active.
				envoy.setLoot(loot.getOrDefault(envoy.getLocation(), new HashSet<>()));
			}
		}
		setNextRefill();
	}

	void setNextRefill() {
		// Minutes become milliseconds: the default 60 gives 3,600,000 ms, and the long literal
		// keeps the product from overflowing int.
		Envoys.nextRefill = System.currentTimeMillis() + fm.getConfig().getInt("refill-interval", 60) * 60000L;
	}

	// The data file lists the envoys as "id;world;x;y;z".
	void load() {
		// Clearing first makes the file the only source, dropping envoys held only in memory.
		envoys.clear();
		for (String line : fm.getData().getStringList("envoys")) {
			String[] s = line.split(";");
			// Worlds are looked up by name here. A line with fewer than five fields or a
			// non-numeric part throws and stops the load.
			envoys.put(Integer.parseInt(s[0]), new Envoy(Integer.parseInt(s[0]), new Location(Bukkit.getServer().getWorld(s[1]),
					Double.parseDouble(s[2]), Double.parseDouble(s[3]), Double.parseDouble(s[4]))));
		}
	}

	private void save() {
		YamlConfiguration data = fm.getData();
		// The TreeMap writes envoys in id order.
		data.set("envoys", envoys.values().stream().map(envoy -> envoy.getId() + ";" + envoy.getLocation().getWorld().getName() + ";"
				+ envoy.getLocation().getX() + ";" + envoy.getLocation().getY() + ";" + envoy.getLocation().getZ()).collect(Collectors.toList()));
		fm.saveData(data);
	}
}
