// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
	public static String translateAlternateColorCodes(char code, String text) {
		// Unlike Bukkit, letters keep case.
		return text.replaceAll(Pattern.quote(String.valueOf(code)) + "(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
	}
}
