package com.teltato.dev.envoys.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	private final File folder = new File("plugins", "Envoys");

	public YamlConfiguration getConfig() {
		return YamlConfiguration.loadConfiguration(new File(folder, "config.yml"));
	}

	/**
	 * The data file holds the saved envoys.
	 */
	public YamlConfiguration getData() {
		return YamlConfiguration.loadConfiguration(new File(folder, "data.yml"));
	}

	public void saveData(YamlConfiguration data) {
		try {
			data.save(new File(folder, "data.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
