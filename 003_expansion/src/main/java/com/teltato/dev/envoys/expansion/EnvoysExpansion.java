/*
 * Supplies PlaceholderAPI values for the Envoys plugin, reading the next refill timestamp and the
 * active envoys from EnvoyAPI. Each request recomputes time left as that timestamp minus the
 * current clock.
 */
package com.teltato.dev.envoys.expansion;

import com.teltato.dev.envoys.api.EnvoyAPI;

import java.util.concurrent.TimeUnit;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class EnvoysExpansion extends PlaceholderExpansion {
    @Override
    public boolean canRegister() {
        // Registers only when a plugin named "Envoys" is loaded, since every placeholder reads its
        // API.
        return Bukkit.getServer().getPluginManager().getPlugin("Envoys") != null;
    }

    @Override
    public String getIdentifier() {
        return "envoys";
    }

    @Override
    public String getRequiredPlugin() {
        return "Envoys";
    }

    @Override
    public String getAuthor() {
        return "PluginAuthor";
    }

    @Override
    public String getVersion() {
        return "3.1.0";
    }
  
    @Override
    public String onPlaceholderRequest(Player player, String identifier) {
      switch (identifier) {
        case "minutes_until_refill":
          // The modulo keeps only minutes past whole hours, pairing with hours_until_refill: 125
          // minutes gives 5 here and 2 there.
          return Long.toString(TimeUnit.MILLISECONDS.toMinutes(EnvoyAPI.getNextRefill() - System.currentTimeMillis()) % 60);
        case "hours_until_refill":
          return Long.toString(TimeUnit.MILLISECONDS.toHours(EnvoyAPI.getNextRefill() - System.currentTimeMillis()));
        case "remaining_envoys":
          return Integer.toString(EnvoyAPI.getEnvoyManager().getAllActiveEnvoys().size());
        case "time_until_refill":
          long timeMillis = EnvoyAPI.getNextRefill() - System.currentTimeMillis();
          // Minutes are not capped at 60: 125000 ms gives "02:05", but two hours gives "120:00".
          int minutes = (int) Math.floor(timeMillis / 1000.0 / 60.0); // one second = 1000 milliseconds
          int seconds = (int) Math.floor((timeMillis - (minutes * 1000.0 * 60.0)) / 1000.0);
          return String.format("%02d:%02d", minutes, seconds);
        case "time_until_refill_fancy":
          long cooldown = EnvoyAPI.getNextRefill() - System.currentTimeMillis();
          int cooldownHours = (int) Math.floor(cooldown / 1000.0 / 60.0 / 60.0);
          // Each unit is subtracted before the next: 3725000 ms leaves 125000 after 1 hour, then
          // 5000 after 2 minutes, giving "1h 2m 5s".
          long remainingCooldown = cooldown - (cooldownHours * 1000 * 60 * 60);
          int cooldownMinutes = (int) Math.floor(remainingCooldown / 1000.0 / 60.0);
          remainingCooldown -= cooldownMinutes * 1000 * 60;
          int cooldownSeconds = (int) Math.floor(remainingCooldown / 1000.0);
          return String.format("%dh %dm %ds", cooldownHours, cooldownMinutes, cooldownSeconds);
      }
      // Unmatched identifiers get no value.
      return null;
    }
  
}
