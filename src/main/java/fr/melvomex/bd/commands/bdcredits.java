/*
 * Answers the credits command: a player who runs it gets five aqua lines (the §b colour code)
 * naming the plug-in, version and author, while any other sender gets nothing.
 */
package fr.melvomex.bd.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class bdcredits implements CommandExecutor {

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		if(s instanceof Player) {
			Player p = (Player) s;
			
			p.sendMessage("§b-----------------------------------------------------");
			p.sendMessage("§b- Credits Plugin BlocDamageDuplic");
			p.sendMessage("§b- Version: 0.0.1.test");
			p.sendMessage("§b- Author: melvomex");
			p.sendMessage("§b-----------------------------------------------------");
			return true;
		}
		
		
		// Returning false makes Bukkit send the command's usage text back to the sender, which
		// here is never a player.
		return false;
	}

	
}
