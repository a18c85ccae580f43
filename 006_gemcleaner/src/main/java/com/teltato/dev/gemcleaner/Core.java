/*
 * Enables the gem cleaner: it writes the default config when none exists, then wires the clean
 * command and the inventory click listener.
 */
package com.teltato.dev.gemcleaner;

import com.teltato.dev.gemcleaner.listeners.ClickEvent;
import com.teltato.dev.gemcleaner.utils.MessageFormatter;

import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		// Reads the message prefix.
		new MessageFormatter();
		getCommand("clean").setExecutor(new CleanCommand());
		getServer().getPluginManager().registerEvents(new ClickEvent(), this);
	}
}
