// Stand-in for Bukkit's scheduler: repeating tasks on a timer thread, a tick being 50 ms.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Timer timer = new Timer(true);

	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		timer.schedule(new TimerTask() {
			public void run() { task.run(); }
		}, delay * 50, period * 50);
	}
}
