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

	// Fills similar stacks first, then empty slots.
	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			int left = stack.getAmount();
			for (int pass = 0; pass < 2; pass++) {
				for (int i = 0; i < items.length && left > 0; i++) {
					if (pass == 1 && items[i] == null) {
						items[i] = stack.clone();
						items[i].setAmount(0);
					}
					if (stack.isSimilar(items[i])) {
						int moved = Math.min(left, 64 - items[i].getAmount());
						items[i].setAmount(items[i].getAmount() + moved);
						left -= moved;
					}
				}
			}
		}
	}

	public void removeItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			int left = stack.getAmount();
			for (int i = 0; i < items.length && left > 0; i++) {
				if (stack.isSimilar(items[i])) {
					int taken = Math.min(left, items[i].getAmount());
					items[i].setAmount(items[i].getAmount() - taken);
					left -= taken;
					if (items[i].getAmount() == 0) items[i] = null;
				}
			}
		}
	}
}
