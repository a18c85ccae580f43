// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final URL source = getClass().getProtectionDomain().getCodeSource().getLocation();
	/**
	 * Reads plugin.yml from the class's own code location, whereas Bukkit's JavaPlugin throws
	 * unless loaded by its PluginClassLoader.
	 */
	private final PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private boolean enabled;

	public InputStream getResource(String name) { return new URLClassLoader(new URL[] {source}, null).getResourceAsStream(name); }

	public PluginDescriptionFile getDescription() { return description; }

	public File getDataFolder() { return new File("plugins", description.getName()); }

	public Server getServer() { return Bukkit.getServer(); }

	public PluginCommand getCommand(String name) {
		return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, PluginCommand::new) : null;
	}

	public void saveDefaultConfig() {
		File file = new File(getDataFolder(), "config.yml");
		getDataFolder().mkdirs();
		try {
			if (!file.exists()) Files.copy(getResource("config.yml"), file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean isEnabled() { return enabled; }

	public void setEnabled(boolean enabled) {
		if (this.enabled == enabled) return;
		this.enabled = enabled;
		if (enabled) onEnable(); else onDisable();
	}

	public void onEnable() {}

	public void onDisable() {}
}
