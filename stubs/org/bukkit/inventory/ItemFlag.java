// Stand-in for the Bukkit server API, written from the calls of this plug-in, not from Bukkit's sources.
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS
}
