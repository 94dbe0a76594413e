/*
 * A Bukkit plugin that handles one player command, /nmob, which spawns a mob at the player's feet
 * with a visible custom name. onCommand branches only on how many arguments were given. With two
 * arguments the first picks the mob type and needs a matching nmob.<type> permission. The second
 * becomes the name. One argument can print the mob list, and other counts print usage hints. The
 * prefix and mobs fields are shared by every reply, and mobs also checks whether a requested type
 * is known.
 */
package main;

import java.util.Arrays;
import java.util.Locale;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enabling and disabling only log. All of the behaviour is in onCommand, which keeps no state
 * between calls.
 */
public class Main extends JavaPlugin {

	/**
	 * The § character followed by a code is Minecraft's chat formatting marker. Every message
	 * starts with this prefix.
	 */
	public String prefix = "§2[§3NamedMobs§2] ";
	/**
	 * This one string is shown by "moblist" and also checked against the first argument once the
	 * two-argument branches have run. Entries must be separated by exactly ", " because the check
	 * splits on that. A new mob needs both an entry here and its own branch below. Without the
	 * entry, a working spawn still prints "Unknown mobtype". Without the branch, a listed name
	 * spawns nothing and prints nothing.
	 */
	public String mobs = "creeper, zombie, chicken, cow, horse, ocelot, sheep, bat, mushroom, squid, villager, cavespider, enderman, spider, wolf, pigman, blaze, ghast, magmacube, silverfish, skeleton, slime, witch, wither, snowgolem, irongolem, enderdragon, pig";

	
	/**
	 * Writes straight to standard output, not to the plugin logger.
	 */
	public void onDisable() {
		System.out.println("[NamedMobs] Plugin disabled!");
	}
	
	/**
	 * No listeners, config or command executor are registered. The command reaches onCommand
	 * through JavaPlugin's default routing.
	 */
	public void onEnable() {
		System.out.println("[NamedMobs] Plugin enabled!");
    }
	
	/**
	 * The branches test the argument count separately, so each call takes one path: 0 args gives
	 * usage, 1 arg gives moblist or usage, 2 args spawns, and 3 or more gives "too many". Every
	 * path returns true, so Bukkit never falls back to the command's own usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args){
		
		// Only players can spawn mobs at their location
		if(!(sender instanceof Player)) {
			// The console and command blocks get no reply at all. Returning here also keeps the
			// cast to Player below from failing.
			return true;
		}
		Player p = (Player) sender;
		
		// getName() is the registered command name rather than the typed label, so any alias of
		// nmob also reaches this block.
		if(cmd.getName().equalsIgnoreCase("nmob")) {
			// With no arguments only the usage hint is sent. None of the later count checks match
			// zero, so nothing else runs.
			if(args.length == 0) {
				if(sender instanceof Player) {
			    	p.sendMessage(prefix + "§cToo few arguments!");
			    	p.sendMessage(prefix + "§6/nmob [mobtype] [name]");
			    }
			}
			// "moblist" is matched ignoring case, so "MobList" works too. It has its own
			// permission, separate from the spawn permissions.
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("moblist")) {
					if(p.hasPermission("nmob.moblist")) {
							p.sendMessage(prefix + "§6" + mobs);
					} else {
							p.sendMessage(prefix + "§cNo permission!");
					}
				}
			}
			// This covers every other single argument, including a valid mob type such as
			// "zombie". A name is required, so "/nmob zombie" only gets the usage hint.
			if(args.length == 1) {
				if(!args[0].equalsIgnoreCase("moblist")) {
			    	p.sendMessage(prefix + "§cToo few arguments!");
			        p.sendMessage(prefix + "§6/nmob [mobtype] [name]");
				}
    		}
			// Each type below is a separate if rather than else-if, so args[0] is compared with
			// every name. The names differ even ignoring case, so at most one branch matches. For
			// example, "/nmob Zombie Bob" matches only "zombie", checks nmob.zombie, and spawns a
			// zombie named Bob.
			if(args.length == 2) {
			 if(args[0].equalsIgnoreCase("creeper")) {
				 if(p.hasPermission("nmob.creeper")) {
					 // The entity appears at the player's exact location, including the world. The
					 // cast is needed because spawnEntity returns a plain Entity.
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.CREEPER);
					 // The second argument is used exactly as typed, with no length or character
					 // check.
					 ent.setCustomName(args[1]);
					 // Without this the name tag would only show when the player looks straight at
					 // the mob.
					 ent.setCustomNameVisible(true);


					 p.sendMessage(prefix + "§6Spawned a §acreeper §6which is called §a" + args[1]);
				 } else {
					// A denied permission sends only this line. The unknown-type check further
					// down still runs, but it finds the type in the list and stays quiet.
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("zombie")) {
				 if(p.hasPermission("nmob.zombie")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §azombie §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("chicken")) {
				 if(p.hasPermission("nmob.chicken")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.CHICKEN);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §achicken §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("cow")) {
				 if(p.hasPermission("nmob.cow")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.COW);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §acow §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("horse")) {
				 if(p.hasPermission("nmob.horse")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §ahorse §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("ocelot")) {
				 if(p.hasPermission("nmob.ocelot")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.OCELOT);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 // "ocelot" takes "an" in the reply, like the other vowel-initial mobs.
					 p.sendMessage(prefix + "§6Spawned an §aocelot §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("sheep")) {
				 if(p.hasPermission("nmob.sheep")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.SHEEP);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §asheep §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("bat")) {
				 if(p.hasPermission("nmob.bat")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.BAT);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §abat §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 // The command word and permission are "mushroom", but the entity spawned is a
			 // MUSHROOM_COW, so the reply says "mushroom cow".
			 if(args[0].equalsIgnoreCase("mushroom")) {
				 if(p.hasPermission("nmob.mushroom")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.MUSHROOM_COW);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §amushroom cow §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("squid")) {
				 if(p.hasPermission("nmob.squid")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.SQUID);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §asquid §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("villager")) {
				 if(p.hasPermission("nmob.villager")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §avillager §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 // The typed word has no space ("cavespider"), while the reply text uses "cave
			 // spider".
			 if(args[0].equalsIgnoreCase("cavespider")) {
				 if(p.hasPermission("nmob.cavespider")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.CAVE_SPIDER);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §acave spider §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("enderman")) {
				 if(p.hasPermission("nmob.enderman")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.ENDERMAN);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned an §aenderman §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("spider")) {
				 if(p.hasPermission("nmob.spider")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.SPIDER);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §aspider §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("wolf")) {
				 if(p.hasPermission("nmob.wolf")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.WOLF);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §awolf §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 // "pigman" maps to the PIG_ZOMBIE entity type. The permission key follows the typed
			 // word, nmob.pigman.
			 if(args[0].equalsIgnoreCase("pigman")) {
				 if(p.hasPermission("nmob.pigman")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.PIG_ZOMBIE);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §azombie pigman §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("blaze")) {
				 if(p.hasPermission("nmob.blaze")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.BLAZE);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §ablaze §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("ghast")) {
				 if(p.hasPermission("nmob.ghast")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.GHAST);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §aghast §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 // "magmacube" spawns MAGMA_CUBE. The word in the list must match this branch's string
			 // exactly.
			 if(args[0].equalsIgnoreCase("magmacube")) {
				 if(p.hasPermission("nmob.magmacube")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.MAGMA_CUBE);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §amagma cube §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("silverfish")) {
				 if(p.hasPermission("nmob.silverfish")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.SILVERFISH);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §asilverfish §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("skeleton")) {
				 if(p.hasPermission("nmob.skeleton")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.SKELETON);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §askeleton §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("slime")) {
				 if(p.hasPermission("nmob.slime")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.SLIME);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §aslime §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("witch")) {
				 if(p.hasPermission("nmob.witch")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.WITCH);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §awitch §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("wither")) {
				 if(p.hasPermission("nmob.wither")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.WITHER);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §awither §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 // "snowgolem" maps to the SNOWMAN entity type.
			 if(args[0].equalsIgnoreCase("snowgolem")) {
				 if(p.hasPermission("nmob.snowgolem")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.SNOWMAN);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §asnow golem §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 if(args[0].equalsIgnoreCase("irongolem")) {
				 if(p.hasPermission("nmob.irongolem")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.IRON_GOLEM);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned an §airon golem §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 // This spawns at the player's position like every other type, with the same single
			 // permission check.
			 if(args[0].equalsIgnoreCase("enderdragon")) {
				 if(p.hasPermission("nmob.enderdragon")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.ENDER_DRAGON);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned an §aenderdragon §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			 // "pig" is the last entry in the mobs string, so a new type added after it must keep
			 // the ", " separator.
			 if(args[0].equalsIgnoreCase("pig")) {
				 if(p.hasPermission("nmob.pig")) {
					 LivingEntity ent = (LivingEntity)p.getWorld().spawnEntity(p.getLocation(), EntityType.PIG);
					 ent.setCustomName(args[1]);
					 ent.setCustomNameVisible(true);
					 
					 p.sendMessage(prefix + "§6Spawned a §apig §6which is called §a" + args[1]);
				 } else {
					p.sendMessage(prefix + "§cNo permission!");
				 }
			}
			// Lowercasing with Locale.ROOT keeps letters such as 'I' from changing under the
			// server's default locale, so "CAVESPIDER" becomes "cavespider" and is found. Because
			// the list uses exact strings, "dragon" or "cave spider" fail here and get the usage
			// hint, while a matched type has already spawned or been refused above.
			if(!Arrays.asList(mobs.split(", ")).contains(args[0].toLowerCase(Locale.ROOT))) {
				p.sendMessage(prefix + "§cUnknown mobtype!");
				p.sendMessage(prefix + "§6/nmob [mobtype] [name]");
			}
				
				
			}
			// A name can't contain spaces, since it must be one argument. "/nmob pig Mr Pig" has
			// three arguments, so it gets this message and nothing spawns.
			if(args.length > 2) {
	        	p.sendMessage(prefix + "§cToo many arguments!");
	            p.sendMessage(prefix + "§6/nmob [mobtype] [name]");
	        }
		} return true;
	}
}
