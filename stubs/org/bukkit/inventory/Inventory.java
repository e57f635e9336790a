// Stand-in for the Bukkit server API, written from the calls of this plug-in, not from Bukkit's sources.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * Numbered slots of item stacks, a menu's or a player's, with the title that its view shows.
 */
public class Inventory {

	private static final int MAX_STACK = 64;

	private final ItemStack[] slots;
	private final String title;

	public Inventory(int size, String title) {
		this.slots = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	/** The stack in that slot, or null for an empty slot or one outside the inventory. */
	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < slots.length ? slots[slot] : null;
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	/** Whether a slot holds a stack equal to this one, amount included. */
	public boolean contains(ItemStack item) {
		return Arrays.asList(slots).contains(item);
	}

	/**
	 * Tops up stacks equal but for the amount to 64, then fills empty slots; what does not fit is
	 * dropped.
	 */
	public void addItem(ItemStack item) {
		int left = item.getAmount();
		for (int i = 0; i < slots.length && left > 0; i++) {
			if (item.isSimilar(slots[i])) {
				int moved = Math.min(left, MAX_STACK - slots[i].getAmount());
				slots[i].setAmount(slots[i].getAmount() + moved);
				left -= moved;
			}
		}
		for (int i = 0; i < slots.length && left > 0; i++) {
			if (slots[i] == null) {
				slots[i] = new ItemStack(item.getType(), Math.min(left, MAX_STACK));
				slots[i].setItemMeta(item.getItemMeta());
				left -= slots[i].getAmount();
			}
		}
	}

	/** Prints a line a filled slot. */
	public void print(String prefix) {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) {
				System.out.println(prefix + " slot " + i + ": " + slots[i]);
			}
		}
	}
}
