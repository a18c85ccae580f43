// Stand-in for Bukkit's CommandSender: whatever a command answers to.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
