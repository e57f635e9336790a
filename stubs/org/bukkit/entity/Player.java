// Stand-in for the Bukkit server API, written from the calls of this plug-in, not from Bukkit's sources.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/**
 * A player on the console: what is sent to them, opened or closed for them is printed.
 */
public class Player implements CommandSender {

	private final String name;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private InventoryView view;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}

	public InventoryView openInventory(Inventory menu) {
		System.out.println(name + " opened " + menu.getTitle());
		menu.print("menu");
		view = new InventoryView(menu);
		return view;
	}

	/** The open menu's view, or null when none is open. */
	public InventoryView getOpenInventory() {
		return view;
	}

	public void closeInventory() {
		if (view != null) {
			System.out.println(name + " closed " + view.getTitle());
		}
		view = null;
	}
}
