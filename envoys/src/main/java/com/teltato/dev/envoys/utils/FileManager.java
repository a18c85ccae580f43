/*
 * Gives the Envoys config and data as YAML read from plugins/Envoys on every call, so saved
 * changes show on the next read; a failed save only prints the stack trace.
 */
package com.teltato.dev.envoys.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	private final File config = new File("plugins/Envoys/config.yml"), data = new File("plugins/Envoys/data.yml");

	public YamlConfiguration getConfig() {
		return YamlConfiguration.loadConfiguration(config);
	}

	public YamlConfiguration getData() {
		return YamlConfiguration.loadConfiguration(data);
	}

	public void saveData(YamlConfiguration yaml) {
		try {
			yaml.save(data);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
