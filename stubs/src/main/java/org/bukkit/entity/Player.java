// Stand-in for Bukkit's Player: what it is sent is printed.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public void sendMessage(String message) { System.out.println(message); }
}
