// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event implements Cancellable {
	private final HumanEntity who;
	private final Inventory clicked;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity who, Inventory clicked, int slot) {
		this.who = who;
		this.clicked = clicked;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() { return who; }

	public Inventory getClickedInventory() { return clicked; }

	public ItemStack getCurrentItem() { return clicked == null ? null : clicked.getContents()[slot]; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }

	/**
	 * Bukkit shares one static handler list; here each call makes a new one.
	 */
	public HandlerList getHandlers() { return new HandlerList(); }
}
