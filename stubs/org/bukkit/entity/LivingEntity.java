// Stand-in for the Bukkit API of a Minecraft server: a mob that lives, as every mob a world spawns here does.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}
}
