package com.teltato.dev.updateapi;

import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
	
	@Override
	public void onEnable() {
		// Both calls pass 30630; change them together so the download matches what was checked.
		boolean isUpdate = UpdateAPI.checkForUpdate(this, 30630, false);
		
		if(isUpdate) {
			System.out.println("There is an update available, we will try to download it now");
			
			//You may want to run this on a seperate thread so it doesn't block the main thread
			boolean success = UpdateAPI.download(this, 30630);
			
			// A failed download is only logged, and enabling continues either way.
			if(success) {
				System.out.println("Updated successfully, please restart your server");
			} else {
				System.out.println("There was an error updating, is spigot or spiget down?");
			}
		}
	}
}
