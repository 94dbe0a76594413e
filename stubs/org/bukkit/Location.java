// Stand-in for the Bukkit API of a Minecraft server: a place in a world.
package org.bukkit;

/**
 * Unlike Bukkit's Location, which also holds a world, this stub keeps only coordinates.
 */
public class Location {

	private final double x;
	private final double y;
	private final double z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String toString() {
		return x + ", " + y + ", " + z;
	}
}
