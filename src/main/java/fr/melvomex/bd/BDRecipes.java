/*
 * Builds the five Duplic Wand items and registers one shaped crafting recipe for each, every time
 * a player joins. The wand metas must stay identical to those in BDListener, because the crafted
 * result is the item its contains() checks look for. Level 1 is crafted from basic materials.
 * Levels 2 to 5 put eight items of one material around a stick-type centre, so the previous wand
 * fits there.
 */
package fr.melvomex.bd;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class BDRecipes implements Listener{

	/**
	 * Registration is tied to joins, not to plugin start, so no wand recipe exists before the
	 * first player joins, and every later join calls addRecipe with all five recipes again.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {

		//declaration des wands
		ItemStack w1 = new ItemStack(Material.STICK, 1);
		ItemStack w2 = new ItemStack(Material.STICK, 1);
		ItemStack w3 = new ItemStack(Material.STICK, 1);
		ItemStack w4 = new ItemStack(Material.STICK, 1);
		ItemStack w5 = new ItemStack(Material.STICK, 1);

		//declaration des item metas
		ItemMeta w1M = w1.getItemMeta();
		ItemMeta w2M = w2.getItemMeta();
		ItemMeta w3M = w3.getItemMeta();
		ItemMeta w4M = w4.getItemMeta();
		ItemMeta w5M = w5.getItemMeta();

		//enchantements
		w1M.addEnchant(Enchantment.DURABILITY, 10, true);
		w2M.addEnchant(Enchantment.DURABILITY, 10, true);
		w3M.addEnchant(Enchantment.DURABILITY, 10, true);
		w4M.addEnchant(Enchantment.DURABILITY, 10, true);
		w5M.addEnchant(Enchantment.DURABILITY, 10, true);

		//noms wands
		w1M.setDisplayName("§bDuplic Wand: Level 1");
		w2M.setDisplayName("§bDuplic Wand: Level 2");
		w3M.setDisplayName("§bDuplic Wand: Level 3");
		w4M.setDisplayName("§bDuplic Wand: Level 4");
		w5M.setDisplayName("§bDuplic Wand: Level 5");

		//supprimer les enchantement visible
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

		//set item meta
		w1.setItemMeta(w1M);
		w2.setItemMeta(w2M);
		w3.setItemMeta(w3M);
		w4.setItemMeta(w4M);
		w5.setItemMeta(w5M);


//================================shaped recipe variables====================================//
		//les recipes
		ShapedRecipe W1R = new ShapedRecipe(w1);
		ShapedRecipe W2R = new ShapedRecipe(w2);
		ShapedRecipe W3R = new ShapedRecipe(w3);
		ShapedRecipe W4R = new ShapedRecipe(w4);
		ShapedRecipe W5R = new ShapedRecipe(w5);

		// W1R puts paper in the four corners, sugar cane above and below the centre, cobblestone
		// left and right, and a stick in the middle: 4 paper, 2 sugar cane, 2 cobblestone and 1
		// stick. Levels 2 to 5 share one shape: eight ring items around one stick.
		W1R.shape("*%*", "B:B", "*%*");
		W2R.shape("***", "*%*", "***");
		W3R.shape("***", "*%*", "***");
		W4R.shape("***", "*%*", "***");
		W5R.shape("***", "*%*", "***");

		// Any item of the ingredient's material matches.
		W1R.setIngredient('*', Material.PAPER);
		W1R.setIngredient('B', Material.COBBLESTONE);
		W1R.setIngredient('%', Material.SUGAR_CANE);
		W1R.setIngredient(':', Material.STICK);

		// Every symbol used in a shape needs an ingredient set here. The ring material sets the
		// tier: coal, iron, gold and diamond for levels 2 to 5.
		W2R.setIngredient('*', Material.COAL);
		W2R.setIngredient('%', Material.STICK);

		W3R.setIngredient('*', Material.IRON_INGOT);
		W3R.setIngredient('%', Material.STICK);

		W4R.setIngredient('*', Material.GOLD_INGOT);
		W4R.setIngredient('%', Material.STICK);

		W5R.setIngredient('*', Material.DIAMOND);
		W5R.setIngredient('%', Material.STICK);

		//pour add les recipes
		Bukkit.getServer().addRecipe(W1R);
		Bukkit.getServer().addRecipe(W2R);
		Bukkit.getServer().addRecipe(W3R);
		Bukkit.getServer().addRecipe(W4R);
		Bukkit.getServer().addRecipe(W5R);

	}

}
