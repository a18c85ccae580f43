// Stand-in for the Bukkit server; its main is the start.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.Arrays;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public Server() { new File("plugins").mkdir(); }

	public PluginManager getPluginManager() { return pluginManager; }

	public BukkitScheduler getScheduler() { return scheduler; }

	/**
	 * Bukkit gives null for a world that is not loaded; this stub makes one for any name.
	 */
	public World getWorld(String name) { return new World(name); }

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			if (plugin.isEnabled() && plugin.getCommand(words[0]) != null) {
				return plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		ClassLoader loader = Server.class.getClassLoader();
		for (String jar : args) {
			URL url = new File(jar).toURI().toURL();
			loader = new URLClassLoader(new URL[] {url}, loader);
			String main = new PluginDescriptionFile(new URLClassLoader(new URL[] {url}, null).getResourceAsStream("plugin.yml")).getMain();
			server.pluginManager.enablePlugin((JavaPlugin) loader.loadClass(main).getConstructor().newInstance());
		}
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			server.dispatchCommand(System.out::println, line);
		}
		server.pluginManager.getPlugins().forEach(server.pluginManager::disablePlugin);
	}
}
