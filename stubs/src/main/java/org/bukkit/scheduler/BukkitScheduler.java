// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Timer timer = new Timer(true);

	/**
	 * Runs on a daemon timer thread, not Bukkit's main thread.
	 */
	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		timer.schedule(new TimerTask() {
			public void run() { task.run(); }
		}, delay * 50, period * 50);
	}
}
