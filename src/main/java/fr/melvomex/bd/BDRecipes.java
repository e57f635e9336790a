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

/**
 * Registers wand crafting recipes; each wand is built the same way as in BDListener so crafted
 * wands are recognised by the block and menu handlers.
 */
public class BDRecipes implements Listener{

	/**
	 * Runs on every player join, so the same recipes are added again each time a player connects.
	 */
	@EventHandler
	public void onLaunch(PlayerJoinEvent e) {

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

		// Level 1: paper in the corners, sugar cane top and bottom centre, cobblestone at the
		// sides and a stick in the middle.
		W1R.shape("*%*", "B:B", "*%*");
		// Levels 2 to 5 ring a centre stick with eight of one material; the centre ingredient is a
		// plain stick type, so the recipe does not check for the previous wand's name or enchant.
		W2R.shape("***", "*%*", "***");
		W3R.shape("***", "*%*", "***");
		W4R.shape("***", "*%*", "***");
		W5R.shape("***", "*%*", "***");

		// The third argument is a data value, so only items with data 1 of that material match.
		W1R.setIngredient('*', Material.PAPER, 1);
		W1R.setIngredient('B', Material.COBBLESTONE, 1);
		W1R.setIngredient('%', Material.SUGAR_CANE, 1);
		W1R.setIngredient(':', Material.STICK, 1);

		W2R.setIngredient('*', Material.COAL, 1);
		W2R.setIngredient('%', Material.STICK, 1);

		W3R.setIngredient('*', Material.IRON_INGOT, 1);
		W3R.setIngredient('%', Material.STICK, 1);

		W4R.setIngredient('*', Material.GOLD_INGOT, 1);
		W4R.setIngredient('%', Material.STICK, 1);

		W5R.setIngredient('*', Material.DIAMOND, 1);
		W5R.setIngredient('%', Material.STICK, 1);

		//pour add les recipes
		Bukkit.getServer().addRecipe(W1R);
		Bukkit.getServer().addRecipe(W2R);
		Bukkit.getServer().addRecipe(W3R);
		Bukkit.getServer().addRecipe(W4R);
		Bukkit.getServer().addRecipe(W5R);

	}

}
