/*
 * Prepends a configured prefix, defaulting to "&8[GemCleaner]", to messages and translates &
 * colour codes. The prefix is read when an instance is constructed.
 */
package com.teltato.dev.gemcleaner.utils;

import org.bukkit.ChatColor;

public class MessageFormatter {
	
	private static FileManager fm;
	private static boolean loaded = false;
	private static String prefix;
	
	public MessageFormatter() {
		if(!loaded) { 
			fm = new FileManager();
			prefix = fm.getConfig().getString("lang.prefix", "&8[GemCleaner]");
		}
	}
	
	public static String format(String s) {
		return ChatColor.translateAlternateColorCodes('&', prefix + s);
	}
}
