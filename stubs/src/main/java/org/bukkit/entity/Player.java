// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends HumanEntity implements CommandSender {
	/**
	 * Prints to stdout.
	 */
	public void sendMessage(String message) { System.out.println(message); }
}
