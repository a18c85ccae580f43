// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final short durability;
	private int amount;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(int type) { this(Material.getMaterial(type), 1, (short) 0); }

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public int getAmount() { return amount; }

	public void setAmount(int amount) { this.amount = amount; }

	/**
	 * Returns the live meta; Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta; }

	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	public boolean isSimilar(ItemStack stack) { return stack != null && type == stack.type && durability == stack.durability && meta.equals(stack.meta); }

	public boolean equals(Object o) { return o instanceof ItemStack stack && isSimilar(stack) && amount == stack.amount; }

	public int hashCode() { return Objects.hash(type, durability, amount); }

	public ItemStack clone() {
		ItemStack stack = new ItemStack(type, amount, durability);
		// The copy shares this meta; Bukkit clones it.
		stack.meta = meta;
		return stack;
	}
}
