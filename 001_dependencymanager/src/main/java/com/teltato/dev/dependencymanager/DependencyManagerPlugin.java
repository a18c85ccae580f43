/*
 * A Bukkit plugin that, when enabled, creates its data folder if absent.
 */
package com.teltato.dev.dependencymanager;

import org.bukkit.plugin.java.JavaPlugin;

public class DependencyManagerPlugin extends JavaPlugin {
    public void onEnable(){
        if(!getDataFolder().exists())
            getDataFolder().mkdir();
    }
}
