/*
 * Plugin entry point that disables itself at startup unless a plugin named Envoys is installed.
 */
package com.teltato.dev.envoys.api;

import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin{
	
	@Override
	public void onEnable(){
		if(getServer().getPluginManager().getPlugin("Envoys") == null){
			System.out.println("Envoys is not installed! Disabling.");
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
	}

}
