/*
 * Supplies PlaceholderAPI placeholders under the "envoys" prefix, registering only when a plugin
 * named Envoys is loaded. Each request is answered by switching on the identifier: one gives the
 * time left until the next refill, the other counts active envoys.
 */
package com.teltato.dev.envoys.expansion;

import com.teltato.dev.envoys.EnvoyManager;
import com.teltato.dev.envoys.Envoys;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class EnvoysExpansion extends PlaceholderExpansion {
    /**
     * Only minutes and seconds are shown, so hours drop out: 3725000 ms formats as "02:05".
     */
    private static SimpleDateFormat format = new SimpleDateFormat("mm:ss");
    @Override
    public boolean register() {
        // Returns false without hooking into PlaceholderAPI.
        if(Bukkit.getServer().getPluginManager().getPlugin("Envoys") == null) return false;
        PlaceholderAPI.registerPlaceholderHook(getIdentifier(),this);
        return true;
    }

    @Override
    public String getIdentifier() {
        return "envoys";
    }

    @Override
    public String getPlugin() {
        return "Envoys";
    }

    @Override
    public String getAuthor() {
        return "ExampleDev";
    }

    @Override
    public String getVersion() {
        return "1.1.1";
    }


    @Override
    public String onPlaceholderRequest(Player player, String identifier) {
        switch(identifier){
            case "time_until_refill":
                // The milliseconds left are treated as a timestamp so the formatter can split them
                // into minutes and seconds.
                return format.format(new Date(Envoys.nextRefill - System.currentTimeMillis()));
            case "remaining_envoys":
                return new EnvoyManager().getAllActiveEnvoys().size()+"";
            default:
                // Any other identifier yields an empty string.
                return "";
        }
    }
}
