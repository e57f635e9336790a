// Stand-in for the Bukkit server API, written from the calls of this plug-in, not from Bukkit's sources.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The server and its console: loads the plug-in that plugin.yml names, enables it, then reads
 * lines until "stop" or the end of input (join NAME, /COMMAND ARGS, click SLOT, damage MATERIAL,
 * inv) and disables it.
 */
public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final List<ShapedRecipe> recipes = new ArrayList<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
		System.out.println("recipe added: " + recipe);
		// Always returns true and keeps duplicates, whereas in Bukkit the return value tells
		// whether the recipe was actually added.
		return true;
	}

	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in)));
	}

	@SuppressWarnings("unchecked")
	public static void run(BufferedReader in) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		Map<String, Object> descriptor = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) descriptor.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, ((Map<String, Object>) descriptor.get("commands")).keySet());
		server.pluginManager.enablePlugin(plugin);
		Player player = null;
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("join")) {
					player = new Player(words[1]);
					server.pluginManager.callEvent(new PlayerJoinEvent(player));
				} else if (words[0].startsWith("/")) {
					String label = words[0].substring(1);
					Command command = plugin.getCommand(label);
					if (command == null) {
						System.out.println("Unknown command. Type \"/help\" for help.");
					} else {
						command.execute(player, label, Arrays.copyOfRange(words, 1, words.length));
					}
				} else if (words[0].equals("click")) {
					InventoryView view = player.getOpenInventory();
					server.pluginManager.callEvent(new InventoryClickEvent(view, player, view.getTopInventory().getItem(Integer.parseInt(words[1]))));
				} else if (words[0].equals("damage")) {
					server.pluginManager.callEvent(new BlockDamageEvent(player, new Block(Material.valueOf(words[1].toUpperCase()))));
				} else if (words[0].equals("inv")) {
					player.getInventory().print("inventory");
				} else if (!words[0].isEmpty()) {
					System.out.println("lines: join NAME, /COMMAND ARGS, click SLOT, damage MATERIAL, inv, stop");
				}
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
		}
		server.pluginManager.disablePlugin(plugin);
	}
}
