// Stand-in for Bukkit's HandlerList; the stand-in PluginManager keeps the listeners.
package org.bukkit.event;

public class HandlerList {
}
