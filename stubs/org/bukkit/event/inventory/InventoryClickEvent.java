// Stand-in for the Bukkit server API, written from the calls of this plug-in, not from Bukkit's sources.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * A click in an open view; the current item is the clicked slot's, null for an empty slot or a
 * click outside the view.
 */
public class InventoryClickEvent {

	private final InventoryView view;
	private final Player whoClicked;
	private final ItemStack currentItem;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, Player whoClicked, ItemStack currentItem) {
		this.view = view;
		this.whoClicked = whoClicked;
		this.currentItem = currentItem;
	}

	public InventoryView getView() {
		return view;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public void setCancelled(boolean cancelled) {
		// Only recorded; Bukkit then keeps the item in place.
		this.cancelled = cancelled;
	}
}
