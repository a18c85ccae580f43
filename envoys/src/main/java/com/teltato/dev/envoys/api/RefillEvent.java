/*
 * Bukkit event carrying a map from envoy locations to their item sets, which listeners can read
 * and cancel through the Cancellable flag.
 */
package com.teltato.dev.envoys.api;

import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class RefillEvent extends Event implements Cancellable{
	
	/**
	 * One handler list shared by every instance, which Bukkit reads through the static
	 * getHandlerList.
	 */
	private static final HandlerList handlers = new HandlerList();
	private boolean cancelled;
	/**
	 * Kept as the passed reference.
	 */
	private Map<Location, Set<ItemStack>> envoys;
	
	public RefillEvent(Map<Location, Set<ItemStack>> envoys){
		this.envoys = envoys;
	}
	
	public boolean isCancelled() {
		return this.cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
	
	public Map<Location, Set<ItemStack>> getEnvoys(){
		return envoys;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList(){
		return handlers;
	}

}
