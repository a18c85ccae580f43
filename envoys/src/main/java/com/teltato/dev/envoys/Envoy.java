package com.teltato.dev.envoys;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Envoy {

	private final int id;
	private final Location location;
	// The loot of the last refill; an envoy holding loot is active.
	private Set<ItemStack> loot = new HashSet<>();

	public Envoy(int id, Location location) {
		this.id = id;
		this.location = location;
	}

	public int getId() {
		return id;
	}

	public Location getLocation() {
		return location;
	}

	public Set<ItemStack> getLoot() {
		return loot;
	}

	public void setLoot(Set<ItemStack> loot) {
		this.loot = loot;
	}
}
