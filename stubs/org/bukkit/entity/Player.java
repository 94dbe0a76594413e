// Stand-in for the Bukkit API of a Minecraft server: a player in a world, with the permissions handed to it, who keeps what it is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final World world;
	private final Location location;
	private final Set<String> permissions;
	private final List<String> messages = new ArrayList<String>();

	public Player(World world, Location location, Set<String> permissions) {
		this.world = world;
		this.location = location;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	/**
	 * This stub checks only the given set, unlike Bukkit, which also weighs op status and
	 * permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}
}
