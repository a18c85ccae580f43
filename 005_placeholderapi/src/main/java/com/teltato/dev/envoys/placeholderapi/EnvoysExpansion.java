/*
 * Serves PlaceholderAPI placeholders under the "envoys" prefix: registration succeeds only when a
 * plugin named "Envoys" is loaded, and each request either turns the gap between the shared
 * Envoys.nextRefill timestamp and the current time into a clock string or counts the active
 * envoys.
 */
package com.teltato.dev.envoys.placeholderapi;

import com.teltato.dev.envoys.Envoys;
import com.teltato.dev.envoys.EnvoyManager;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Placeholders:
 * %envoys_time_until_refill% -- shows the time left until the next envoy refill in format minutes:seconds
 * %envoys_time_until_refill_fancy% -- shows the time left until the next envoy refill as hours, minutes and seconds
 * %envoys_remaining_envoys% -- shows the amount of envoys that are active/remaining
 */
public class EnvoysExpansion extends PlaceholderExpansion {

    /**
     * Returns false without hooking in when the Envoys plugin is absent, so a caller can tell
     * whether the placeholders went live.
     */
    public boolean register() {
        if (Bukkit.getServer().getPluginManager().getPlugin("Envoys") == null) {
            return false;
        }
        PlaceholderAPI.registerPlaceholderHook(this.getIdentifier(), this);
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
        return "SampleAuthor";
    }

    @Override
    public String getVersion() {
        return "2.0.3";
    }

    @Override
    public String onPlaceholderRequest(Player player, String identifier) {
        long millis;
        int minutes;
        int seconds;
        int hours;
        switch (identifier) {
            case "time_until_refill":
                millis = Envoys.nextRefill - System.currentTimeMillis();
                // For 125000 ms left, minutes is 2 and the remainder gives 5 seconds, shown as
                // "2:5" since fields are not zero-padded.
                minutes = (int)Math.floor(millis/1000.0/60.0);
                seconds = (int)Math.floor((millis-(minutes*1000.0*60.0))/1000.0);
                return String.format("%d:%d", minutes, seconds);
            case "time_until_refill_fancy":
                millis = Envoys.nextRefill - System.currentTimeMillis();
                // For 3725000 ms, hours is 1, the leftover 125000 ms gives 2 minutes, then 5
                // seconds: "1h 2m 5s".
                hours = (int)Math.floor(millis/1000.0/60.0/60.0);
                minutes = (int)Math.floor((millis - (hours*1000*60*60))/1000.0/60.0);
                seconds = (int)Math.floor((millis - (hours*1000*60*60) - minutes*1000*60)/1000.0);
                return String.format("%dh %dm %ds", hours, minutes, seconds);
            case "remaining_envoys":
                // A new EnvoyManager is built on every request.
                return new EnvoyManager().getAllActiveEnvoys().size()+"";
        }
        // Unrecognised identifiers yield an empty string.
        return "";
    }
}
