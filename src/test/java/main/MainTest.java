/*
 * Tests the NamedMobs command handler by calling Main.onCommand with in-memory players, then
 * checking the chat lines sent back and the mobs left in the world. JUnit builds a new instance
 * for each test method, so every test starts with a fresh Main, World and Location, and its entity
 * counts start at zero. The nmob helper clears the player's recorded messages, requires onCommand
 * to return true, and returns what was sent. One test instead runs Server.main end to end, with
 * standard input and output swapped for byte streams.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {

	/**
	 * The § pairs are Minecraft chat color codes. Every expected reply starts with this prefix,
	 * and USAGE is the second line after an argument-count error.
	 */
	private static final String PREFIX = "§2[§3NamedMobs§2] ";
	private static final String USAGE = PREFIX + "§6/nmob [mobtype] [name]";

	private final Main plugin = new Main();
	private final World world = new World();
	/**
	 * The test checks this object with assertSame, so a spawned mob must hold this very Location,
	 * not an equal one.
	 */
	private final Location location = new Location(10, 64, -3);

	/**
	 * A player holds only the permissions passed here, as exact strings such as "nmob.zombie".
	 */
	private Player player(String... permissions) {
		return new Player(world, location, new HashSet<String>(Arrays.asList(permissions)));
	}

	private List<String> nmob(Player player, String... args) {
		// Clearing first means the result holds only this command's replies, even when one player
		// runs several commands in a test.
		player.getMessages().clear();
		// True is expected for every outcome, including the error replies.
		assertTrue(plugin.onCommand(player, new Command("nmob"), "nmob", args));
		return player.getMessages();
	}

	@Test
	public void serverLoadsPluginFromPluginYmlAndRunsTypedCommand() throws Exception {
		// Saving the real streams lets the finally block restore them even if Server.main throws,
		// so later tests do not read from or print into these byte arrays.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The leading slash routes the line to the player rather than the console.
		System.setIn(new ByteArrayInputStream("/nmob zombie Bob\n".getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// These arguments become the player's permissions.
			Server.main(new String[] {"nmob.zombie", "nmob.moblist"});
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String output = printed.toString("UTF-8");
		// startsWith requires onEnable's line to be printed before any command output.
		assertTrue(output, output.startsWith("[NamedMobs] Plugin enabled!"));
		assertTrue(output, output.contains("Spawned ZOMBIE named Bob (name shown)"));
		assertTrue(output, output.trim().endsWith("[NamedMobs] Plugin disabled!"));
	}

	@Test
	public void playerSpawnsNamedMobAtItsLocation() {
		Player player = player("nmob.zombie");
		assertEquals(Arrays.asList(PREFIX + "§6Spawned a §azombie §6which is called §aBob"), nmob(player, "zombie", "Bob"));
		assertEquals(1, world.getEntities().size());
		Entity zombie = world.getEntities().get(0);
		assertEquals(EntityType.ZOMBIE, zombie.getType());
		assertEquals("Bob", zombie.getCustomName());
		assertTrue(zombie.isCustomNameVisible());
		assertSame(location, zombie.getLocation());
	}

	@Test
	public void moblistNamesTheMobTypes() {
		List<String> messages = nmob(player("nmob.moblist"), "moblist");
		assertEquals(1, messages.size());
		// Only the first four names and their order are fixed; more names may follow on the same
		// line.
		assertTrue(messages.get(0), messages.get(0).startsWith(PREFIX + "§6creeper, zombie, chicken, cow"));
	}

	@Test
	public void withoutPermissionNothingIsSpawnedOrListed() {
		// Holding nmob.creeper grants neither zombie nor moblist, so each mob type and the list
		// have their own permission.
		Player player = player("nmob.creeper");
		assertEquals(Arrays.asList(PREFIX + "§cNo permission!"), nmob(player, "zombie", "Bob"));
		assertEquals(Arrays.asList(PREFIX + "§cNo permission!"), nmob(player, "moblist"));
		assertTrue(world.getEntities().isEmpty());
	}

	@Test
	public void tooFewArgumentsShowsUsage() {
		Player player = player("nmob.zombie", "nmob.moblist");
		List<String> expected = Arrays.asList(PREFIX + "§cToo few arguments!", USAGE);
		// Both zero arguments and one argument count as too few.
		assertEquals(expected, nmob(player));
		assertEquals(expected, nmob(player, "zombie"));
		assertTrue(world.getEntities().isEmpty());
	}

	@Test
	public void tooManyArgumentsShowsUsage() {
		Player player = player("nmob.zombie");
		assertEquals(Arrays.asList(PREFIX + "§cToo many arguments!", USAGE), nmob(player, "zombie", "Bob", "Jr"));
		assertTrue(world.getEntities().isEmpty());
	}

	@Test
	public void senderThatIsNotAPlayerGetsNothing() {
		final List<String> messages = new ArrayList<String>();
		// This sender is not a Player, and any message sent to it would land in the list.
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				messages.add(message);
			}
		};
		assertTrue(plugin.onCommand(console, new Command("nmob"), "nmob", new String[] {"zombie", "Bob"}));
		assertTrue(plugin.onCommand(console, new Command("nmob"), "nmob", new String[0]));
		assertTrue(messages.isEmpty());
	}

	@Test
	public void eachMobNameSpawnsItsType() {
		// Some typed names differ from the enum names, for example mushroom gives MUSHROOM_COW,
		// pigman gives PIG_ZOMBIE and snowgolem gives SNOWMAN.
		Map<String, EntityType> mobs = new LinkedHashMap<String, EntityType>();
		mobs.put("creeper", EntityType.CREEPER);
		mobs.put("zombie", EntityType.ZOMBIE);
		mobs.put("chicken", EntityType.CHICKEN);
		mobs.put("cow", EntityType.COW);
		mobs.put("horse", EntityType.HORSE);
		mobs.put("ocelot", EntityType.OCELOT);
		mobs.put("sheep", EntityType.SHEEP);
		mobs.put("bat", EntityType.BAT);
		mobs.put("mushroom", EntityType.MUSHROOM_COW);
		mobs.put("squid", EntityType.SQUID);
		mobs.put("villager", EntityType.VILLAGER);
		mobs.put("cavespider", EntityType.CAVE_SPIDER);
		mobs.put("enderman", EntityType.ENDERMAN);
		mobs.put("spider", EntityType.SPIDER);
		mobs.put("wolf", EntityType.WOLF);
		mobs.put("pigman", EntityType.PIG_ZOMBIE);
		mobs.put("blaze", EntityType.BLAZE);
		mobs.put("ghast", EntityType.GHAST);
		mobs.put("magmacube", EntityType.MAGMA_CUBE);
		mobs.put("silverfish", EntityType.SILVERFISH);
		mobs.put("skeleton", EntityType.SKELETON);
		mobs.put("slime", EntityType.SLIME);
		mobs.put("witch", EntityType.WITCH);
		mobs.put("wither", EntityType.WITHER);
		mobs.put("snowgolem", EntityType.SNOWMAN);
		mobs.put("irongolem", EntityType.IRON_GOLEM);
		mobs.put("enderdragon", EntityType.ENDER_DRAGON);
		mobs.put("pig", EntityType.PIG);
		for(Map.Entry<String, EntityType> mob : mobs.entrySet()) {
			// Each pass uses a new player that holds only "nmob." plus the typed name, so each
			// mob's permission is checked on its own.
			List<String> messages = nmob(player("nmob." + mob.getKey()), mob.getKey(), "Named");
			assertEquals(mob.getKey(), 1, messages.size());
			assertTrue(messages.get(0), messages.get(0).contains("Spawned"));
			// The world keeps every spawn in order, so the newest mob is the last entry.
			Entity spawned = world.getEntities().get(world.getEntities().size() - 1);
			assertEquals(mob.getValue(), spawned.getType());
			assertEquals("Named", spawned.getCustomName());
			assertTrue(spawned.isCustomNameVisible());
		}
		// 28 keys, one spawn each, so no mob name may spawn nothing or spawn twice.
		assertEquals(28, world.getEntities().size());
	}
}
