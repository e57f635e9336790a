// Stand-in for the Bukkit server API, written from the calls of this plug-in, not from Bukkit's sources.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/**
 * Static access to the running server.
 */
public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Ignores owner, which Bukkit keeps as holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	/** Prints the command line; the stand-in runs no game command. */
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		System.out.println("console: " + commandLine);
		return true;
	}
}
