// Stand-in for the Bukkit API of a Minecraft server: a world that keeps each mob it spawns.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class World {

	private final List<Entity> entities = new ArrayList<Entity>();

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = new LivingEntity(type, location);
		entities.add(entity);
		return entity;
	}

	public List<Entity> getEntities() {
		return entities;
	}
}
