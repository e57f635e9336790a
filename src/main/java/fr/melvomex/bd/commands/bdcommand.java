/*
 * Registers nothing itself but answers a player command by building five enchanted stick items
 * styled as wand levels 1 to 5 plus a barrier "Exit" item, then choosing what to show from the
 * first argument. "givew" and "givei" each open a 9-slot chest view holding the five wands between
 * two exit items, while no argument or "help" prints a fixed block of help lines. The item stacks
 * are rebuilt on every call, so no state is shared between invocations. Non-player senders and
 * unrecognised arguments fall through to a false return.
 */
package fr.melvomex.bd.commands;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class bdcommand implements CommandExecutor {

	/**
	 * Bukkit treats a true return as handled; a false return makes the server send the command's
	 * usage text, which is what happens for console senders and unknown subcommands here.
	 */
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		if(s instanceof Player) {
			Player p = (Player) s;
			
			// Each wand's stack amount equals its level, so level 3 shows as a stack of 3 sticks
			// in the view.
			ItemStack w1 = new ItemStack(Material.STICK, 1);
			ItemStack w2 = new ItemStack(Material.STICK, 2);
			ItemStack w3 = new ItemStack(Material.STICK, 3);
			ItemStack w4 = new ItemStack(Material.STICK, 4);
			ItemStack w5 = new ItemStack(Material.STICK, 5);
			ItemStack exit = new ItemStack(Material.BARRIER);
			ItemMeta w1M = w1.getItemMeta();
			ItemMeta w2M = w2.getItemMeta();
			ItemMeta w3M = w3.getItemMeta();
			ItemMeta w4M = w4.getItemMeta();
			ItemMeta w5M = w5.getItemMeta();
			ItemMeta exitM = exit.getItemMeta();
			// The unsafe-level enchant with HIDE_ENCHANTS set below gives the items the enchanted
			// glint without listing the enchantment in the tooltip.
			w1M.addEnchant(Enchantment.DURABILITY, 10, true);
			w2M.addEnchant(Enchantment.DURABILITY, 10, true);
			w3M.addEnchant(Enchantment.DURABILITY, 10, true);
			w4M.addEnchant(Enchantment.DURABILITY, 10, true);
			w5M.addEnchant(Enchantment.DURABILITY, 10, true);
			exitM.addEnchant(Enchantment.DURABILITY, 10, true);
			w1M.setDisplayName("§bDuplic Wand: Level 1");
			w2M.setDisplayName("§bDuplic Wand: Level 2");
			w3M.setDisplayName("§bDuplic Wand: Level 3");
			w4M.setDisplayName("§bDuplic Wand: Level 4");
			w5M.setDisplayName("§bDuplic Wand: Level 5");
			exitM.setDisplayName("§bExit");
			w1M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			w2M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			w3M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			w4M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			w5M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			exitM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			w1M.setLore(Arrays.asList("Left Clic On a Bloc", "To Duplic Them"));
			w2M.setLore(Arrays.asList("Left Clic On a Bloc", "To Duplic Them"));
			w3M.setLore(Arrays.asList("Left Clic On a Bloc", "To Duplic Them"));
			w4M.setLore(Arrays.asList("Left Clic On a Bloc", "To Duplic Them"));
			w5M.setLore(Arrays.asList("Left Clic On a Bloc", "To Duplic Them"));
			exitM.setLore(Arrays.asList("Exit Gui"));
			w1.setItemMeta(w1M);
			w2.setItemMeta(w2M);
			w3.setItemMeta(w3M);
			w4.setItemMeta(w4M);
			w5.setItemMeta(w5M);
			exit.setItemMeta(exitM);
			
			// The length check must come first; without it args[0] would throw on a bare command.
			if(args.length > 0 && args[0].equalsIgnoreCase("givew")) {
				Inventory invgw = Bukkit.createInventory(null, 9, "§4Give Wands");
				invgw.setItem(2, w1);
				invgw.setItem(3, w2);
				invgw.setItem(4, w3);
				invgw.setItem(5, w4);
				invgw.setItem(6, w5);
				// The exit item fills both end slots, 0 and 8, leaving slots 1 and 7 empty around
				// the wands in 2 to 6.
				invgw.setItem(0, exit);
				invgw.setItem(8, exit);
				p.openInventory(invgw);
				return true;
			}
			
			if(args.length > 0 && args[0].equalsIgnoreCase("givei")) {
				Inventory invgi = Bukkit.createInventory(null, 9, "§4Give Ingredients");
				invgi.setItem(2, w1);
				invgi.setItem(3, w2);
				invgi.setItem(4, w3);
				invgi.setItem(5, w4);
				invgi.setItem(6, w5);
				invgi.setItem(0, exit);
				invgi.setItem(8, exit);
				p.openInventory(invgi);
				return true;
			}
			// Reached only when neither view was opened, so an empty argument list lands here and
			// prints help.
			if(args.length == 0 || args[0].equalsIgnoreCase("help")) {
				p.sendMessage("§b-----------------------------------------------------");
				p.sendMessage("§b- Help Plugin BlocDamageDuplic");
				p.sendMessage("§b- /bdrecipe [level of wand]: Shows GUI");
				p.sendMessage("§b- /bd givew: Open GUI for give wand (Op Permission Needed)");
				p.sendMessage("§b- /bd givei: Open GUI for give wands recipes (Op Permission Needed)");
				p.sendMessage("§b- /bd help: Show this message");
				p.sendMessage("§b-----------------------------------------------------");
				return true;
			}
				
		}
		
		
		// Also reached for a player whose first argument is not givew, givei or help, for example
		// "/bd foo".
		return false;
	}

	
}
