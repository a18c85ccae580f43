/*
 * Reads plugins/GemCleaner/config.yml afresh on each call, resolved against the working directory.
 */
package com.teltato.dev.gemcleaner.utils;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	
	public YamlConfiguration getConfig() {
		return YamlConfiguration.loadConfiguration(new File("plugins/GemCleaner/config.yml"));
	}
}
