// Stand-in for the Bukkit API of a Minecraft server: the mob types that a world can spawn.
package org.bukkit.entity;

/**
 * This stub has only the 28 types the plugin names; Bukkit has many more.
 */
public enum EntityType {
	CREEPER, ZOMBIE, CHICKEN, COW, HORSE, OCELOT, SHEEP, BAT, MUSHROOM_COW, SQUID, VILLAGER, CAVE_SPIDER, ENDERMAN, SPIDER,
	WOLF, PIG_ZOMBIE, BLAZE, GHAST, MAGMA_CUBE, SILVERFISH, SKELETON, SLIME, WITCH, WITHER, SNOWMAN, IRON_GOLEM, ENDER_DRAGON, PIG
}
