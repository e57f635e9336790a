// Stand-in for the Bukkit server API, written from the calls of this plug-in, not from Bukkit's sources.
package org.bukkit;

/**
 * Bukkit defines many more materials.
 */
public enum Material {
	STICK, BARRIER, PAPER, SUGAR_CANE, COBBLESTONE, COAL, IRON_INGOT, GOLD_INGOT, DIAMOND, WHITE_STAINED_GLASS_PANE
}
