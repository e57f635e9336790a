// Stand-in for the Bukkit server API, written from the calls of this plug-in, not from Bukkit's sources.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

/**
 * A crafting recipe: its result, its rows of ingredient keys, and the material each key stands
 * for.
 */
public class ShapedRecipe {

	private final ItemStack result;
	private String[] shape;
	private final Map<Character, Material> ingredients = new LinkedHashMap<>();

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public ShapedRecipe shape(String... rows) {
		this.shape = rows;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		// Unchecked; Bukkit throws for keys absent from shape.
		ingredients.put(key, ingredient);
		return this;
	}

	@Override
	public String toString() {
		return result + " from " + Arrays.toString(shape) + " " + ingredients;
	}
}
