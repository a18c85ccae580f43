// Stand-in for PlaceholderAPI's PlaceholderHook.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public abstract class PlaceholderHook {
	public String onPlaceholderRequest(Player player, String params) { return null; }
}
