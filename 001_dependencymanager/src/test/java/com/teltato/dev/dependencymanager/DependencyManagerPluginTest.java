/*
 * Enabling the dependency manager plugin on a fresh server must leave a plugins/DependencyManager
 * directory, resolved against the working directory.
 */
package com.teltato.dev.dependencymanager;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class DependencyManagerPluginTest {
	@Test
	void enablingCreatesTheDataFolder() {
		File folder = new File("plugins/DependencyManager");
		Bukkit.setServer(new Server());
		Bukkit.getServer().getPluginManager().enablePlugin(new DependencyManagerPlugin());
		assertTrue(folder.isDirectory());
	}
}
