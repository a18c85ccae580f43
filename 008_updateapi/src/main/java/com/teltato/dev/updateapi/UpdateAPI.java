/*
 * Asks the Spiget API for a resource's latest version and downloads the resource into
 * plugins/update. Both calls turn any IOException into false, so an unreachable service reads as
 * no update or as a failed download.
 */
package com.teltato.dev.updateapi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.plugin.java.JavaPlugin;

public class UpdateAPI {
	
	// The update service; the system property updateapi.url points it elsewhere.
	private static InputStream open(int resourceId, String path) throws IOException {
		return new URL(System.getProperty("updateapi.url", "https://api.spiget.org/v2") + "/resources/" + resourceId + path).openStream();
	}
	
	public static boolean checkForUpdate(JavaPlugin plugin, int resourceId, boolean log) {
		try (InputStream in = open(resourceId, "/versions/latest")) {
			// The greedy leading .* makes the last "name" value win, so {"name":"2.0"} gives 2.0.
			// Without a name field, the whole body is left and compared.
			String latest = new String(in.readAllBytes()).replaceAll("(?s).*\"name\"\\s*:\\s*\"([^\"]*)\".*", "$1");
			String version = plugin.getDescription().getVersion();
			if (log) {
				System.out.println("Running version " + version + ", the latest is " + latest);
			}
			// Any difference, older or newer, counts as an update; only an exact string match
			// returns false.
			return !latest.equals(version);
		} catch (IOException e) {
			return false;
		}
	}
	
	public static boolean download(JavaPlugin plugin, int resourceId) {
		// Named after the plugin, e.g. plugins/update/UpdateAPI.jar, and an earlier download there
		// is replaced.
		File file = new File("plugins/update/" + plugin.getDescription().getName() + ".jar");
		// Creates plugins/update if missing so the copy has a folder to write into.
		file.getParentFile().mkdirs();
		try (InputStream in = open(resourceId, "/download")) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
