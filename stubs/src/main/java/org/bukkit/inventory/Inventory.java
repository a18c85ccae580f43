// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) {
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName() { return name; }

	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	public ItemStack[] getContents() { return items.clone(); }

	public void addItem(ItemStack... stacks) { move(stacks, 1); }

	public void removeItem(ItemStack... stacks) { move(stacks, -1); }

	// Moves each stack's amount in or out of similar stacks of up to 64; what is added fills empty slots last.
	private void move(ItemStack[] stacks, int sign) {
		for (ItemStack stack : stacks) {
			int left = stack.getAmount();
			for (int i = 0; i < items.length * 2 && left > 0; i++) {
				int slot = i % items.length;
				if (sign > 0 && i >= items.length && items[slot] == null) (items[slot] = stack.clone()).setAmount(0);
				if (stack.isSimilar(items[slot])) {
					int moved = Math.min(left, sign > 0 ? 64 - items[slot].getAmount() : items[slot].getAmount());
					items[slot].setAmount(items[slot].getAmount() + sign * moved);
					left -= moved;
					if (items[slot].getAmount() == 0) items[slot] = null;
				}
			}
		}
	}
}
