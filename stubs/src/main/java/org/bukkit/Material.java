// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	/**
	 * Only four of Bukkit's materials.
	 */
	DIAMOND(264), PAPER(339), INK_SACK(351), EMERALD(388);

	private final int id;

	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		for (Material material : values()) if (material.id == id) return material;
		return null;
	}
}
