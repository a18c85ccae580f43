/*
 * Opens the gem menu for a player who runs the clean command; any other sender gets the prefixed
 * not-a-player message instead. Every path returns true, so Bukkit never shows the usage text.
 */
package com.teltato.dev.gemcleaner;

import com.teltato.dev.gemcleaner.utils.FileManager;
import com.teltato.dev.gemcleaner.utils.MessageFormatter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CleanCommand implements CommandExecutor{
	
	private FileManager fm = new FileManager();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("clean")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(MessageFormatter.format(
						fm.getConfig().getString("lang.not-a-player")));
				return true;
			}
			Player p = (Player) sender;
			// Each call builds a new menu inventory rather than sharing one.
			p.openInventory(GemInventory.getInventory());
		}
		return true;
	}
}
