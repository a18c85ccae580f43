// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi;

import java.util.*;
import java.util.regex.*;
import org.bukkit.entity.Player;

public class PlaceholderAPI {
	private static final Map<String, PlaceholderHook> hooks = new HashMap<>();

	public static boolean registerPlaceholderHook(String identifier, PlaceholderHook hook) { return hooks.putIfAbsent(identifier, hook) == null; }

	public static String setPlaceholders(Player player, String text) {
		Matcher matcher = Pattern.compile("%([^_%]+)_([^%]+)%").matcher(text);
		StringBuilder result = new StringBuilder();
		while (matcher.find()) {
			PlaceholderHook hook = hooks.get(matcher.group(1));
			String value = hook == null ? null : hook.onPlaceholderRequest(player, matcher.group(2));
			matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : value));
		}
		return matcher.appendTail(result).toString();
	}
}
