// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();

	public List<JavaPlugin> getPlugins() { return plugins; }

	public JavaPlugin getPlugin(String name) {
		return plugins.stream().filter(plugin -> plugin.getDescription().getName().equals(name)).findFirst().orElse(null);
	}

	public void enablePlugin(JavaPlugin plugin) {
		if (!plugins.contains(plugin)) plugins.add(plugin);
		plugin.setEnabled(true);
	}

	public void disablePlugin(JavaPlugin plugin) { plugin.setEnabled(false); }

	/**
	 * The plugin argument is ignored, whereas Bukkit ties listeners to it and refuses disabled
	 * plugins.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getDeclaredMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.setAccessible(true);
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						// A handler's exception propagates here, whereas Bukkit logs it and
						// continues.
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
