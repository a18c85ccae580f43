// Stand-in for PlaceholderAPI's PlaceholderExpansion.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.*;
import org.bukkit.Bukkit;

public abstract class PlaceholderExpansion extends PlaceholderHook {
	public abstract String getIdentifier();

	public abstract String getAuthor();

	public abstract String getVersion();

	public String getPlugin() { return null; }

	public String getRequiredPlugin() { return getPlugin(); }

	/**
	 * Unlike PlaceholderAPI, a null required plugin is looked up here.
	 */
	public boolean canRegister() { return Bukkit.getServer().getPluginManager().getPlugin(getRequiredPlugin()) != null; }

	public boolean register() { return canRegister() && PlaceholderAPI.registerPlaceholderHook(getIdentifier(), this); }
}
