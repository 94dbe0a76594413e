// Stand-in for the Bukkit API of a Minecraft server: a mob of some type that stands in a world, with the name it is given.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * This stub is a class, unlike Bukkit's Entity interface.
 */
public class Entity {

	private final EntityType type;
	private final Location location;
	private String customName;
	private boolean customNameVisible;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}
}
