package com.teltato.dev.envoys;

import com.teltato.dev.envoys.api.RefillEvent;
import com.teltato.dev.envoys.utils.FileManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class EnvoyManager {

	/**
	 * Shared by every instance, by id.
	 */
	private static final TreeMap<Integer, Envoy> envoys = new TreeMap<>();

	private final FileManager fm = new FileManager();

	public Collection<Envoy> getEnvoys() {
		return envoys.values();
	}

	public Envoy getEnvoy(int id) {
		return envoys.get(id);
	}

	public int getNextId() {
		return envoys.isEmpty() ? 1 : envoys.lastKey() + 1;
	}

	public void createNew(Envoy envoy) {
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

	/**
	 * Fires RefillEvent with each envoy's new loot; unless it is cancelled, each envoy gets what the
	 * event's map holds after the listeners ran.
	 */
	public void refillEnvoys() {
		List<String> ids = fm.getConfig().getStringList("loot");
		Map<Location, Set<ItemStack>> loot = new HashMap<>();
		for (Envoy envoy : envoys.values()) {
			Set<ItemStack> items = new HashSet<>();
			for (String id : ids) {
				items.add(new ItemStack(Integer.parseInt(id)));
			}
			loot.put(envoy.getLocation(), items);
		}
		RefillEvent event = new RefillEvent(loot);
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			for (Envoy envoy : envoys.values()) {
				envoy.setLoot(loot.getOrDefault(envoy.getLocation(), new HashSet<>()));
			}
		}
		setNextRefill();
	}

	void setNextRefill() {
		Envoys.nextRefill = System.currentTimeMillis() + fm.getConfig().getInt("refill-interval", 60) * 60000L;
	}

	/**
	 * Reads the envoys back from the data file, one "id;world;x;y;z" line each.
	 */
	void load() {
		envoys.clear();
		for (String line : fm.getData().getStringList("envoys")) {
			String[] s = line.split(";");
			int id = Integer.parseInt(s[0]);
			envoys.put(id, new Envoy(id, new Location(Bukkit.getServer().getWorld(s[1]),
					Double.parseDouble(s[2]), Double.parseDouble(s[3]), Double.parseDouble(s[4]))));
		}
	}

	private void save() {
		List<String> lines = new ArrayList<>();
		for (Envoy envoy : envoys.values()) {
			Location l = envoy.getLocation();
			lines.add(envoy.getId() + ";" + l.getWorld().getName() + ";" + l.getX() + ";" + l.getY() + ";" + l.getZ());
		}
		YamlConfiguration data = fm.getData();
		data.set("envoys", lines);
		fm.saveData(data);
	}
}
