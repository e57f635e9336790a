/*
 * Opens a 45-slot, five-row view that lays out the crafting ingredients for one wand level chosen
 * by the first argument, "1" to "5". Each call rebuilds the wand items, the raw ingredients, a
 * barrier exit item and a blank-named white glass pane used as filler. Each level view uses the
 * same layout: a 3x3 ingredient grid in the middle columns of rows 1 to 3, the resulting wand to
 * its right, and the exit item in the bottom-left corner. Level 1 is made from paper, sugar cane,
 * cobblestone and a plain stick, while each higher level puts the previous wand in the centre
 * surrounded by eight of one material: coal, iron, gold, then diamond. After any matching view is
 * opened, a final check returns true for a valid level and sends a usage line otherwise.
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

public class bdrecipe implements CommandExecutor {

	/**
	 * Returns false for an empty argument list, a non-player sender or an unknown level, which
	 * makes Bukkit also print the command's configured usage text; a valid level returns true.
	 */
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		if(s instanceof Player) {
			Player p = (Player) s;
		
			// Unlike the give views, every wand here is a single item, so the stack count does not
			// hint at the level.
			ItemStack w1 = new ItemStack(Material.STICK, 1);
			ItemStack w2 = new ItemStack(Material.STICK, 1);
			ItemStack w3 = new ItemStack(Material.STICK, 1);
			ItemStack w4 = new ItemStack(Material.STICK, 1);
			ItemStack w5 = new ItemStack(Material.STICK, 1);
			ItemStack exit = new ItemStack(Material.BARRIER);
			ItemStack paper = new ItemStack(Material.PAPER);
			ItemStack sugarcane = new ItemStack(Material.SUGAR_CANE);
			ItemStack cobblestone = new ItemStack(Material.COBBLESTONE);
			ItemStack coal = new ItemStack(Material.COAL);
			ItemStack iron = new ItemStack(Material.IRON_INGOT);
			ItemStack gold = new ItemStack(Material.GOLD_INGOT);
			ItemStack diamond = new ItemStack(Material.DIAMOND);
			// The pane's only role is filler so the view shows a framed grid rather than empty
			// slots.
			ItemStack glasspane = new ItemStack(Material.WHITE_STAINED_GLASS_PANE);
			// A plain stick without meta, used as the level 1 centre ingredient; it does not glow
			// and has no custom name, unlike the wand sticks.
			ItemStack stick = new ItemStack(Material.STICK);
			ItemMeta w1M = w1.getItemMeta();
			ItemMeta w2M = w2.getItemMeta();
			ItemMeta w3M = w3.getItemMeta();
			ItemMeta w4M = w4.getItemMeta();
			ItemMeta w5M = w5.getItemMeta();
			ItemMeta exitM = exit.getItemMeta();
			ItemMeta glasspaneM = glasspane.getItemMeta();
			// The exit and wand items glow through this enchant while HIDE_ENCHANTS keeps the
			// enchantment line out of their tooltips; the pane and raw ingredients get no enchant.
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
			// A single-space name replaces the pane's default item name, so hovering a filler slot
			// shows an almost empty tooltip.
			glasspaneM.setDisplayName(" ");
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
			glasspane.setItemMeta(glasspaneM);
			
			// This guard must precede every args[0] access below, which would otherwise throw on a
			// bare "/bdrecipe".
			if(args.length == 0) {
				p.sendMessage("/bdrecipe [1/2/3/4/5]");
				return false;
			}
			
			// The level checks are separate ifs, not else-ifs; at most one matches, and control
			// then continues to the final check.
			if(args[0].equalsIgnoreCase("1")) {
				// Slot index is row times 9 plus column; with 45 slots the view has rows 0 to 4.
				Inventory invr1 = Bukkit.createInventory(null, 45, "§4Recipes: Wand Level 1");
				invr1.setItem(0, glasspane);
				invr1.setItem(1, glasspane);
				invr1.setItem(2, glasspane);
				invr1.setItem(3, glasspane);
				invr1.setItem(4, glasspane);
				invr1.setItem(5, glasspane);
				invr1.setItem(6, glasspane);
				invr1.setItem(7, glasspane);
				invr1.setItem(8, glasspane);
				invr1.setItem(9, glasspane);
				invr1.setItem(10, glasspane);
				invr1.setItem(11, glasspane);
				// Slots 12 to 14, 21 to 23 and 30 to 32 are columns 3 to 5 of rows 1 to 3, forming
				// the 3x3 crafting grid; for example 22 = 2*9+4 is its centre.
				invr1.setItem(12, paper);
				invr1.setItem(13, sugarcane);
				invr1.setItem(14, paper);
				invr1.setItem(15, glasspane);
				invr1.setItem(16, glasspane);
				invr1.setItem(17, glasspane);
				invr1.setItem(18, glasspane);
				invr1.setItem(19, glasspane);
				invr1.setItem(20, glasspane);
				invr1.setItem(21, cobblestone);
				invr1.setItem(22, stick);
				invr1.setItem(23, cobblestone);
				invr1.setItem(24, glasspane);
				// Slot 25 is row 2, column 7, the result position one slot right of the grid's gap
				// column 24.
				invr1.setItem(25, w1);
				invr1.setItem(26, glasspane);
				invr1.setItem(27, glasspane);
				invr1.setItem(28, glasspane);
				invr1.setItem(29, glasspane);
				invr1.setItem(30, paper);
				invr1.setItem(31, sugarcane);
				invr1.setItem(32, paper);
				invr1.setItem(33, glasspane);
				invr1.setItem(34, glasspane);
				invr1.setItem(35, glasspane);
				// Slot 36 is row 4, column 0, the bottom-left corner, the only non-filler slot
				// outside the grid and result.
				invr1.setItem(36, exit);
				invr1.setItem(37, glasspane);
				invr1.setItem(38, glasspane);
				invr1.setItem(39, glasspane);
				invr1.setItem(40, glasspane);
				invr1.setItem(41, glasspane);
				invr1.setItem(42, glasspane);
				invr1.setItem(43, glasspane);
				invr1.setItem(44, glasspane);
				
				// Opening the view does not return; the method still goes on to the check at the
				// end to decide its result.
				p.openInventory(invr1);
			}
			if(args[0].equalsIgnoreCase("2")) {
				Inventory invr2 = Bukkit.createInventory(null, 45, "§4Recipes: Wand Level 2");
				invr2.setItem(0, glasspane);
				invr2.setItem(1, glasspane);
				invr2.setItem(2, glasspane);
				invr2.setItem(3, glasspane);
				invr2.setItem(4, glasspane);
				invr2.setItem(5, glasspane);
				invr2.setItem(6, glasspane);
				invr2.setItem(7, glasspane);
				invr2.setItem(8, glasspane);
				invr2.setItem(9, glasspane);
				invr2.setItem(10, glasspane);
				invr2.setItem(11, glasspane);
				invr2.setItem(12, coal);
				invr2.setItem(13, coal);
				invr2.setItem(14, coal);
				invr2.setItem(15, glasspane);
				invr2.setItem(16, glasspane);
				invr2.setItem(17, glasspane);
				invr2.setItem(18, glasspane);
				invr2.setItem(19, glasspane);
				invr2.setItem(20, glasspane);
				invr2.setItem(21, coal);
				// From level 2 onward the previous wand sits in the centre slot, chaining each
				// recipe to the one before.
				invr2.setItem(22, w1);
				invr2.setItem(23, coal);
				invr2.setItem(24, glasspane);
				// Output slot 25 shows the wand one level above the one in the centre, here level
				// 2.
				invr2.setItem(25, w2);
				invr2.setItem(26, glasspane);
				invr2.setItem(27, glasspane);
				invr2.setItem(28, glasspane);
				invr2.setItem(29, glasspane);
				invr2.setItem(30, coal);
				invr2.setItem(31, coal);
				invr2.setItem(32, coal);
				invr2.setItem(33, glasspane);
				invr2.setItem(34, glasspane);
				invr2.setItem(35, glasspane);
				invr2.setItem(36, exit);
				invr2.setItem(37, glasspane);
				invr2.setItem(38, glasspane);
				invr2.setItem(39, glasspane);
				invr2.setItem(40, glasspane);
				invr2.setItem(41, glasspane);
				invr2.setItem(42, glasspane);
				invr2.setItem(43, glasspane);
				invr2.setItem(44, glasspane);
				
				p.openInventory(invr2);
			}
			if(args[0].equalsIgnoreCase("3")) {
				Inventory invr3 = Bukkit.createInventory(null, 45, "§4Recipes: Wand Level 3");
				invr3.setItem(0, glasspane);
				invr3.setItem(1, glasspane);
				invr3.setItem(2, glasspane);
				invr3.setItem(3, glasspane);
				invr3.setItem(4, glasspane);
				invr3.setItem(5, glasspane);
				invr3.setItem(6, glasspane);
				invr3.setItem(7, glasspane);
				invr3.setItem(8, glasspane);
				invr3.setItem(9, glasspane);
				invr3.setItem(10, glasspane);
				invr3.setItem(11, glasspane);
				invr3.setItem(12, iron);
				invr3.setItem(13, iron);
				invr3.setItem(14, iron);
				invr3.setItem(15, glasspane);
				invr3.setItem(16, glasspane);
				invr3.setItem(17, glasspane);
				invr3.setItem(18, glasspane);
				invr3.setItem(19, glasspane);
				invr3.setItem(20, glasspane);
				invr3.setItem(21, iron);
				invr3.setItem(22, w2);
				invr3.setItem(23, iron);
				invr3.setItem(24, glasspane);
				// Same layout as level 2 with iron ingots around a level 2 wand, yielding level 3.
				invr3.setItem(25, w3);
				invr3.setItem(26, glasspane);
				invr3.setItem(27, glasspane);
				invr3.setItem(28, glasspane);
				invr3.setItem(29, glasspane);
				invr3.setItem(30, iron);
				invr3.setItem(31, iron);
				invr3.setItem(32, iron);
				invr3.setItem(33, glasspane);
				invr3.setItem(34, glasspane);
				invr3.setItem(35, glasspane);
				invr3.setItem(36, exit);
				invr3.setItem(37, glasspane);
				invr3.setItem(38, glasspane);
				invr3.setItem(39, glasspane);
				invr3.setItem(40, glasspane);
				invr3.setItem(41, glasspane);
				invr3.setItem(42, glasspane);
				invr3.setItem(43, glasspane);
				invr3.setItem(44, glasspane);
				
				p.openInventory(invr3);
			}
			if(args[0].equalsIgnoreCase("4")) {
				Inventory invr4 = Bukkit.createInventory(null, 45, "§4Recipes: Wand Level 4");
				invr4.setItem(0, glasspane);
				invr4.setItem(1, glasspane);
				invr4.setItem(2, glasspane);
				invr4.setItem(3, glasspane);
				invr4.setItem(4, glasspane);
				invr4.setItem(5, glasspane);
				invr4.setItem(6, glasspane);
				invr4.setItem(7, glasspane);
				invr4.setItem(8, glasspane);
				invr4.setItem(9, glasspane);
				invr4.setItem(10, glasspane);
				invr4.setItem(11, glasspane);
				invr4.setItem(12, gold);
				invr4.setItem(13, gold);
				invr4.setItem(14, gold);
				invr4.setItem(15, glasspane);
				invr4.setItem(16, glasspane);
				invr4.setItem(17, glasspane);
				invr4.setItem(18, glasspane);
				invr4.setItem(19, glasspane);
				invr4.setItem(20, glasspane);
				invr4.setItem(21, gold);
				invr4.setItem(22, w3);
				invr4.setItem(23, gold);
				invr4.setItem(24, glasspane);
				// Gold ingots surround a level 3 wand here, producing level 4.
				invr4.setItem(25, w4);
				invr4.setItem(26, glasspane);
				invr4.setItem(27, glasspane);
				invr4.setItem(28, glasspane);
				invr4.setItem(29, glasspane);
				invr4.setItem(30, gold);
				invr4.setItem(31, gold);
				invr4.setItem(32, gold);
				invr4.setItem(33, glasspane);
				invr4.setItem(34, glasspane);
				invr4.setItem(35, glasspane);
				invr4.setItem(36, exit);
				invr4.setItem(37, glasspane);
				invr4.setItem(38, glasspane);
				invr4.setItem(39, glasspane);
				invr4.setItem(40, glasspane);
				invr4.setItem(41, glasspane);
				invr4.setItem(42, glasspane);
				invr4.setItem(43, glasspane);
				invr4.setItem(44, glasspane);
				
				p.openInventory(invr4);
			}
			if(args[0].equalsIgnoreCase("5")) {
				Inventory invr5 = Bukkit.createInventory(null, 45, "§4Recipes: Wand Level 5");
				invr5.setItem(0, glasspane);
				invr5.setItem(1, glasspane);
				invr5.setItem(2, glasspane);
				invr5.setItem(3, glasspane);
				invr5.setItem(4, glasspane);
				invr5.setItem(5, glasspane);
				invr5.setItem(6, glasspane);
				invr5.setItem(7, glasspane);
				invr5.setItem(8, glasspane);
				invr5.setItem(9, glasspane);
				invr5.setItem(10, glasspane);
				invr5.setItem(11, glasspane);
				invr5.setItem(12, diamond);
				invr5.setItem(13, diamond);
				invr5.setItem(14, diamond);
				invr5.setItem(15, glasspane);
				invr5.setItem(16, glasspane);
				invr5.setItem(17, glasspane);
				invr5.setItem(18, glasspane);
				invr5.setItem(19, glasspane);
				invr5.setItem(20, glasspane);
				invr5.setItem(21, diamond);
				// Diamonds surround a level 4 wand, producing the top level 5 wand in slot 25.
				invr5.setItem(22, w4);
				invr5.setItem(23, diamond);
				invr5.setItem(24, glasspane);
				invr5.setItem(25, w5);
				invr5.setItem(26, glasspane);
				invr5.setItem(27, glasspane);
				invr5.setItem(28, glasspane);
				invr5.setItem(29, glasspane);
				invr5.setItem(30, diamond);
				invr5.setItem(31, diamond);
				invr5.setItem(32, diamond);
				invr5.setItem(33, glasspane);
				invr5.setItem(34, glasspane);
				invr5.setItem(35, glasspane);
				invr5.setItem(36, exit);
				invr5.setItem(37, glasspane);
				invr5.setItem(38, glasspane);
				invr5.setItem(39, glasspane);
				invr5.setItem(40, glasspane);
				invr5.setItem(41, glasspane);
				invr5.setItem(42, glasspane);
				invr5.setItem(43, glasspane);
				invr5.setItem(44, glasspane);
				
				p.openInventory(invr5);
			}
			
			if(args[0].equals(null) || args[0] != null) {
				// Repeats the five level tests so that a level whose view was just opened returns
				// true, for example "/bdrecipe 3" opens the level 3 view and ends here.
				if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("4") || args[0].equalsIgnoreCase("5")) {
					return true;
				}
				// Any other first argument, such as "6" or "abc", opens no view and gets this
				// usage line, then falls through to the false return.
				p.sendMessage("/bdrecipe [1/2/3/4/5]");
			}
				
		}
		
		
		// Also the result for console and other non-player senders, since the whole body runs only
		// for a Player.
		return false;
	}

	
}
