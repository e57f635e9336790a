/*
 * Plugin entry point: on enable it registers the block-hit and menu-click listener, the join-time
 * recipe listener, and executors for the bd, bdrecipe and bdcredits commands.
 */
package fr.melvomex.bd;

import fr.melvomex.bd.commands.bdcommand;
import fr.melvomex.bd.commands.bdcredits;
import fr.melvomex.bd.commands.bdrecipe;

import org.bukkit.plugin.java.JavaPlugin;

public class BD extends JavaPlugin {

	@Override
	public void onEnable() {
		System.out.println("[BreakDuplic v.0.0.1.test] Lance");
		getServer().getPluginManager().enablePlugin(this);
		// Without these two registrations, neither listener's handlers would ever be called.
		getServer().getPluginManager().registerEvents(new BDListener(), this);
		getServer().getPluginManager().registerEvents(new BDRecipes(), this);

		this.getCommand("bd").setExecutor(new bdcommand());
		this.getCommand("bdrecipe").setExecutor(new bdrecipe());
		this.getCommand("bdcredits").setExecutor(new bdcredits());
	}

	@Override
	public void onDisable() {
		System.out.println("[BreakDuplic v0.0.1.test] Arrete");
	}

}
