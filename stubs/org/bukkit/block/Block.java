// Stand-in for the Bukkit server API, written from the calls of this plug-in, not from Bukkit's sources.
package org.bukkit.block;

import org.bukkit.Material;

/**
 * Holds only a type, unlike Bukkit's located block.
 */
public class Block {

	private final Material type;

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}
}
