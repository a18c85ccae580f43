// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new FileReader(file)) {
			// Bukkit logs an unreadable file; this stub silently ignores any IOException.
			config.root = Objects.requireNonNullElse(new Yaml().load(reader), config.root);
		} catch (IOException e) {
			// A missing file is an empty configuration.
		}
		return config;
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
		return value;
	}

	public String getString(String path) { return getString(path, null); }

	public String getString(String path, String def) { return get(path) == null ? def : get(path).toString(); }

	public int getInt(String path, int def) { return get(path) instanceof Number number ? number.intValue() : def; }

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> values) for (Object value : values) list.add(String.valueOf(value));
		return list;
	}

	public void set(String path, Object value) {
		Map<String, Object> map = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		map.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		// Bukkit creates missing parent folders before saving; this stub does not.
		try (Writer writer = new FileWriter(file)) {
			new Yaml().dump(root, writer);
		}
	}
}
