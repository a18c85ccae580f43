// Stand-in for Bukkit's HumanEntity.
package org.bukkit.entity;

import org.bukkit.inventory.*;

public class HumanEntity {
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory open;

	public PlayerInventory getInventory() { return inventory; }

	/**
	 * Null until opened, unlike Bukkit.
	 */
	public Inventory getOpenInventory() { return open; }

	public void openInventory(Inventory inventory) { open = inventory; }
}
