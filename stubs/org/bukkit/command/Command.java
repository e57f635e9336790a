// Stand-in for the Bukkit server API, written from the calls of this plug-in, not from Bukkit's sources.
package org.bukkit.command;

/**
 * A command declared in plugin.yml; the server runs it through the executor the plug-in binds, and
 * sends the usage line "/LABEL" when the executor returns false.
 */
public class Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// Unset executor throws; Bukkit uses the plug-in.
		boolean success = executor.onCommand(sender, this, label, args);
		if (!success && sender != null) {
			sender.sendMessage("/" + label);
		}
		return success;
	}
}
