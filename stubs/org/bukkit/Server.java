// Stand-in for a Minecraft server: loads the plugin that plugin.yml names and lets one player, or the console, type commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	// Permissions of the player are the arguments; a line with "/" is the player's, one without is the console's
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();

		World world = new World();
		Player player = new Player(world, new Location(0, 64, 0), new HashSet<String>(Arrays.asList(args)));
		List<Entity> entities = world.getEntities();
		CommandSender console = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null) {
			String typed = line.trim();
			String[] words = typed.replaceFirst("^/", "").split("\\s+");
			if(!commands.containsKey(words[0])) {
				System.out.println("Unknown command");
				continue;
			}
			int spawned = entities.size();
			player.getMessages().clear();
			// The boolean from onCommand is ignored here, unlike Bukkit, which sends the command's
			// plugin.yml usage text to the sender when onCommand returns false.
			plugin.onCommand(typed.startsWith("/") ? player : console, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			for(String message : player.getMessages()) {
				System.out.println(message);
			}
			for(Entity entity : entities.subList(spawned, entities.size())) {
				System.out.println("Spawned " + entity.getType() + " named " + entity.getCustomName() + (entity.isCustomNameVisible() ? " (name shown)" : " (name hidden)") + " at " + entity.getLocation());
			}
		}
		plugin.onDisable();
	}
}
