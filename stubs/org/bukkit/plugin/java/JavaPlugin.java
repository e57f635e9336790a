// Stand-in for the Bukkit server API, written from the calls of this plug-in, not from Bukkit's sources.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;

/**
 * The class a plug-in's main class extends; the server hands it the commands its plugin.yml
 * declares.
 */
public abstract class JavaPlugin {

	private Server server;
	private final Map<String, Command> commands = new HashMap<>();
	private boolean enabled;

	public void init(Server server, Iterable<String> commandNames) {
		this.server = server;
		for (String name : commandNames) {
			commands.put(name, new Command());
		}
	}

	public Server getServer() {
		return server;
	}

	/** The command plugin.yml declares under that name, or null. */
	public Command getCommand(String name) {
		return commands.get(name);
	}

	/** Runs onEnable or onDisable when the state changes, and nothing otherwise. */
	public void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
