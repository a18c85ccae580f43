// Stand-in for Bukkit's ItemStack: a type, damage value and amount; equal stacks are equal.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private final short durability;
	private int amount;

	public ItemStack(int type) {
		this(Material.getMaterial(type), 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public boolean isSimilar(ItemStack stack) {
		return stack != null && type == stack.type && durability == stack.durability;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack stack && isSimilar(stack) && amount == stack.amount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, durability, amount);
	}
}
