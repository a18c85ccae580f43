// Stand-in for Bukkit's Location: a world and exact coordinates, equal when all match.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ) {
}
