/*
 * Turns wand sticks into block duplicators and handles clicks in the plugin's menus. Both handlers
 * rebuild the five wands from scratch on every event, with the same name, lore, hidden enchantment
 * and flags as in BDRecipes. Detection relies on these items being identical, so any change to one
 * definition must be copied to every place. onDamage gives the player copies of a block they start
 * breaking, according to the wand levels they hold. onClick recognises menus only by title,
 * cancels every click in them so nothing can be moved, and hands out wands or ingredients chosen
 * by the clicked stick's stack size.
 */
package fr.melvomex.bd;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BDListener implements Listener {


	//nv un ddamage sur un block
	@EventHandler
	public void onDamage(BlockDamageEvent e) {

		//declaration des item
		ItemStack w1 = new ItemStack(Material.STICK, 1);
		// Each wand is a single stick. Inventory.contains(ItemStack) matches type, amount and meta
		// together, so a wand counts only when it sits alone in its slot; a slot holding two
		// identical wands is not detected.
		ItemStack w2 = new ItemStack(Material.STICK, 1);
		ItemStack w3 = new ItemStack(Material.STICK, 1);
		ItemStack w4 = new ItemStack(Material.STICK, 1);
		ItemStack w5 = new ItemStack(Material.STICK, 1);

		//declaration des item meta
		ItemMeta w1M = w1.getItemMeta();
		ItemMeta w2M = w2.getItemMeta();
		ItemMeta w3M = w3.getItemMeta();
		ItemMeta w4M = w4.getItemMeta();
		ItemMeta w5M = w5.getItemMeta();

		//ajout d'enchantement
		w1M.addEnchant(Enchantment.DURABILITY, 10, true);
		w2M.addEnchant(Enchantment.DURABILITY, 10, true);
		w3M.addEnchant(Enchantment.DURABILITY, 10, true);
		w4M.addEnchant(Enchantment.DURABILITY, 10, true);
		w5M.addEnchant(Enchantment.DURABILITY, 10, true);

		//determination des nom d'item
		w1M.setDisplayName("§bDuplic Wand: Level 1");
		w2M.setDisplayName("§bDuplic Wand: Level 2");
		w3M.setDisplayName("§bDuplic Wand: Level 3");
		w4M.setDisplayName("§bDuplic Wand: Level 4");
		w5M.setDisplayName("§bDuplic Wand: Level 5");

		//cacher les enchantements
		w1M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		w2M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		w3M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		w4M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		w5M.addItemFlags(ItemFlag.HIDE_ENCHANTS);

		//ajout de lore
		w1M.setLore(Arrays.asList( "Left Clic On a Bloc", "To Duplic Them" ));
		w2M.setLore(Arrays.asList( "Left Clic On a Bloc", "To Duplic Them" ));
		w3M.setLore(Arrays.asList( "Left Clic On a Bloc", "To Duplic Them" ));
		w4M.setLore(Arrays.asList( "Left Clic On a Bloc", "To Duplic Them" ));
		w5M.setLore(Arrays.asList( "Left Clic On a Bloc", "To Duplic Them" ));

		//set des item meta
		w1.setItemMeta(w1M);
		w2.setItemMeta(w2M);
		w3.setItemMeta(w3M);
		w4.setItemMeta(w4M);
		w5.setItemMeta(w5M);

		//methode joueur
		Player p = e.getPlayer();
		Block b = e.getBlock();
		Material m = b.getType();


		//stacks du bloc tape, selon le niveau de wand
		ItemStack i1 = new ItemStack(m);
		// Copy sizes per level are 1, 8, 16, 32 and 64. Levels add up: holding wands 2 and 5 while
		// hitting stone gives 8 + 64 = 72 stone. This handler does not remove the block itself.
		ItemStack i2 = new ItemStack(m, 8);
		ItemStack i3 = new ItemStack(m, 16);
		ItemStack i4 = new ItemStack(m, 32);
		ItemStack i5 = new ItemStack(m, 64);
		Inventory i = p.getInventory();

//=========================================wands check========================================//
		if(p.getInventory().contains(w1)) {
			// The checks are separate ifs rather than else-ifs, which is what lets levels add up.
			// The leftover map returned by addItem is not used, so copies that don't fit are
			// simply not given.
			i.addItem(i1);
		}

		if(p.getInventory().contains(w2)) {
			i.addItem(i2);
		}

		if(p.getInventory().contains(w3)) {
			i.addItem(i3);
		}

		if(p.getInventory().contains(w4)) {
			i.addItem(i4);
		}

		if(p.getInventory().contains(w5)) {
			i.addItem(i5);
		}
	}



	//cliquer dans l'inventaire
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		//methode de l'inventaire view
		InventoryView inv = e.getView();

		//methode du joueur
		Player p = (Player) e.getWhoClicked();

		//des items wands
		ItemStack w1 = new ItemStack(Material.STICK, 1);
		// These are the wands the menus hand out, so they must equal the ones built in onDamage,
		// or a handed-out wand would not duplicate anything.
		ItemStack w2 = new ItemStack(Material.STICK, 1);
		ItemStack w3 = new ItemStack(Material.STICK, 1);
		ItemStack w4 = new ItemStack(Material.STICK, 1);
		ItemStack w5 = new ItemStack(Material.STICK, 1);

		//l'item exit
		ItemStack exit = new ItemStack(Material.BARRIER);

		//item meta wands
		ItemMeta w1M = w1.getItemMeta();
		ItemMeta w2M = w2.getItemMeta();
		ItemMeta w3M = w3.getItemMeta();
		ItemMeta w4M = w4.getItemMeta();
		ItemMeta w5M = w5.getItemMeta();
		ItemMeta exitM = exit.getItemMeta();

		//enchantements
		w1M.addEnchant(Enchantment.DURABILITY, 10, true);
		w2M.addEnchant(Enchantment.DURABILITY, 10, true);
		w3M.addEnchant(Enchantment.DURABILITY, 10, true);
		w4M.addEnchant(Enchantment.DURABILITY, 10, true);
		w5M.addEnchant(Enchantment.DURABILITY, 10, true);
		exitM.addEnchant(Enchantment.DURABILITY, 10, true);

		//noms items
		w1M.setDisplayName("§bDuplic Wand: Level 1");
		w2M.setDisplayName("§bDuplic Wand: Level 2");
		w3M.setDisplayName("§bDuplic Wand: Level 3");
		w4M.setDisplayName("§bDuplic Wand: Level 4");
		w5M.setDisplayName("§bDuplic Wand: Level 5");
		exitM.setDisplayName("§bExit");

		//cacher les enchantements
		w1M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		w2M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		w3M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		w4M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		w5M.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		exitM.addItemFlags(ItemFlag.HIDE_ENCHANTS);

		//ajout de lore
		w1M.setLore(Arrays.asList( "Left Clic On a Bloc", "To Duplic Them" ));
		w2M.setLore(Arrays.asList( "Left Clic On a Bloc", "To Duplic Them" ));
		w3M.setLore(Arrays.asList( "Left Clic On a Bloc", "To Duplic Them" ));
		w4M.setLore(Arrays.asList( "Left Clic On a Bloc", "To Duplic Them" ));
		w5M.setLore(Arrays.asList( "Left Clic On a Bloc", "To Duplic Them" ));
		exitM.setLore(Arrays.asList( "Exit Gui" ));

		//set des items meta
		w1.setItemMeta(w1M);
		w2.setItemMeta(w2M);
		w3.setItemMeta(w3M);
		w4.setItemMeta(w4M);
		w5.setItemMeta(w5M);
		exit.setItemMeta(exitM);

//=========================================ingredients========================================//
		//check si inventaire est le bon
		if(inv.getTitle().equalsIgnoreCase("§4Give Ingredients")) {
			// Cancelling stops the clicked display item from moving into the player's inventory;
			// the gives below are what the player actually receives.
			e.setCancelled(true);

			//clic hors de l'inventaire: pas d'item
			if(e.getCurrentItem() == null) {
				// Returning here keeps the amount and type checks below from running on a null
				// item.
				p.closeInventory();
				return;
			}

			// The stack size of the menu's stick, from 1 to 5, names the wand level whose crafting
			// ingredients are handed out. Level 1 gets its whole recipe: 4 paper, 2 sugar cane, 2
			// cobblestone and a stick, matching the W1R shape in BDRecipes.
			if(e.getCurrentItem().getAmount() == 1 && e.getCurrentItem().getType() == Material.STICK){
				//w1
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " minecraft:sugar_cane 2");
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " minecraft:paper 4");
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " minecraft:cobblestone 2");
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " minecraft:stick");
			}
			// Levels 2 to 5 get the 8 ring items of their recipe plus the previous level's wand,
			// which fills the stick slot in the middle. For level 3, that is 8 iron ingots and a
			// Level 2 wand.
			if(e.getCurrentItem().getAmount() == 2 && e.getCurrentItem().getType() == Material.STICK){
				//w2
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " minecraft:coal 8");
				p.getInventory().addItem(w1);

			}
			if(e.getCurrentItem().getAmount() == 3 && e.getCurrentItem().getType() == Material.STICK){
				//w3
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " minecraft:iron_ingot 8");
				p.getInventory().addItem(w2);
			}
			if(e.getCurrentItem().getAmount() == 4 && e.getCurrentItem().getType() == Material.STICK){
				//w4
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " minecraft:gold_ingot 8");
				p.getInventory().addItem(w3);
			}
			if(e.getCurrentItem().getAmount() == 5 && e.getCurrentItem().getType() == Material.STICK){
				//w5
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " minecraft:diamond 8");
				p.getInventory().addItem(w4);
			}
			if(e.getCurrentItem().getType() == Material.BARRIER) {
				p.closeInventory();
			}
			// The menu closes after any click in it, whatever was clicked.
			p.closeInventory();
		}

//=============================================kits===========================================//


		//check si inventaire est le bon
		if(inv.getTitle().equalsIgnoreCase("§4Give Wands")) {
			e.setCancelled(true);

			//clic hors de l'inventaire: pas d'item
			if(e.getCurrentItem() == null) {
				p.closeInventory();
				return;
			}

			// A clicked stick of amount 1 to 5 gives that wand level; the Exit barriers give nothing.
			if(e.getCurrentItem().getAmount() == 1 && e.getCurrentItem().getType() == Material.STICK){
				//w1
				p.getInventory().addItem(w1);
			}
			if(e.getCurrentItem().getAmount() == 2 && e.getCurrentItem().getType() == Material.STICK){
				//w2
				p.getInventory().addItem(w2);
			}
			if(e.getCurrentItem().getAmount() == 3 && e.getCurrentItem().getType() == Material.STICK){
				//w3
				p.getInventory().addItem(w3);
			}
			if(e.getCurrentItem().getAmount() == 4 && e.getCurrentItem().getType() == Material.STICK){
				//w4
				p.getInventory().addItem(w4);
			}
			if(e.getCurrentItem().getAmount() == 5 && e.getCurrentItem().getType() == Material.STICK){
				//w5
				p.getInventory().addItem(w5);
			}
			// As with the ingredients menu, one click gives at most one wand and then closes the
			// window.
			p.closeInventory();
		}

		// The five recipe menus are display-only: any click is cancelled and the window is closed,
		// with nothing given.
		if(inv.getTitle().equalsIgnoreCase("§4Recipes: Wand Level 1") || inv.getTitle().equalsIgnoreCase("§4Recipes: Wand Level 2") || inv.getTitle().equalsIgnoreCase("§4Recipes: Wand Level 3") || inv.getTitle().equalsIgnoreCase("§4Recipes: Wand Level 4") || inv.getTitle().equalsIgnoreCase("§4Recipes: Wand Level 5")) {
			e.setCancelled(true);
			p.closeInventory();
		}

	}

}
