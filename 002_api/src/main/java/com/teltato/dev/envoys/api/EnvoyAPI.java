package com.teltato.dev.envoys.api;

import com.teltato.dev.envoys.Envoy;
import com.teltato.dev.envoys.EnvoyManager;
import com.teltato.dev.envoys.Envoys;
import com.teltato.dev.envoys.utils.FileManager;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * This class is what is used for every API call.
 */
public class EnvoyAPI {
	
	/**
	 * One shared instance, created when the class loads and used by every static call.
	 */
	private static FileManager fm = new FileManager();

	private static EnvoyManager em = new EnvoyManager();

	/**
	 * Gets the entire list of envoys
	 */
	public static Collection<Envoy> getEnvoys() {
		return em.getEnvoys();
	}
	/**
	 * This will return the id you can use to then get the location. Returns -1 if no Envoy is at the location.
	 * 
	 * @param l (Location) - Location of Envoy
	 */
	public static int getEnvoyID(Location l) {
		// Location.equals compares world and exact coordinates, so a location off by a fraction
		// matches no envoy.
		for (final Envoy envoy : em.getEnvoys()) {
			if (envoy.getLocation().equals(l)) {
				return envoy.getId();
			}
		}
		// -1 is the not-found marker, so callers must check for it.
		return -1;
	}

    /**
     * Return the Location of an Envoy
     * @param id (int) - ID of Envoy
     */
	public static Location getEnvoyLocation(int id) {
		return em.getEnvoy(id).getLocation();
	}
	/**
	 * Returns the Envoy object. 
	 * 
	 * @param id (int)
	 */
	public static Envoy getEnvoyByID(int id) {
		return em.getEnvoy(id);
	}
	/**
	 * This will create a Envoy object at the specified location with the next ID assigned to it.
	 * 
	 * @param l (Location) - Location to place Envoy
	 */
	public static void createEnvoy(Location l) {
		// The ID comes from the manager's next ID before the envoy is stored, so callers cannot
		// choose it.
		em.createNew(new Envoy(em.getNextId(), l));
	}
	/**
	 * This will remove an Envoy based on this ID
	 * 
	 * @param id (int)
	 */
	public static void removeEnvoy(int id) {
		em.remove(id);
	}
	/**
	 * This will remove an Envoy based on the location passed
	 * 
	 * @param l (Location)
	 */
	public static void removeEnvoy(Location l) {
		// Only the first envoy at this exact location is removed; nothing happens when none
		// matches.
		for (final Envoy envoy : em.getEnvoys()) {
			if (envoy.getLocation().equals(l)) {
				em.remove(envoy.getId());
				return;
			}
		}
	}
	/**
	 * This will refill all the Envoys.
	 */
	public static void refillEnvoys() {
		em.refillEnvoys();
	}
	/**
	 * This will return the amount of Envoys on the server
	 */
	public static int getNumberOfEnvoys() {
		// Counts envoys across all worlds; use the World overload for one world.
		return em.getEnvoys().size();
	}

	/**
	 * This will return the amount of envoys in the given world
	 */
	public static int getNumberOfEnvoys(World w) {
		return em.getWorldAmount(w);
	}
	
	/**
	 * This will return the time of the next refill in epoch milliseconds.
	 */
	public static long getNextRefill() {
		return Envoys.nextRefill;
	}
	/**
	 * This will return the manager behind every API call.
	 */
	public static EnvoyManager getEnvoyManager() {
		return em;
	}

    /**
     * This will return the config file as a YamlConfiguration you can access the values from.
     */
    public static YamlConfiguration getCurrentConfiguration(){
    	return fm.getConfig();
    }
    /**
     * This will return the data file as a YamlConfiguration you can access the values from.
     */
    public static YamlConfiguration getCurrentData(){
    	return fm.getData();
    }
}
