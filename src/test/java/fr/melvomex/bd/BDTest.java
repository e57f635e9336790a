package fr.melvomex.bd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/**
 * Drives the plug-in through the server stand-in's console, which loads it from plugin.yml, and
 * reads what it prints.
 */
class BDTest {

	private static List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			// With no lines, the input is just the join. The last line needs no trailing newline
			// because readLine also returns it at end of input.
			Server.run(new BufferedReader(new StringReader("join Steve\n" + String.join("\n", lines))));
		} finally {
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8).lines().toList();
	}

	/**
	 * Keeps output order, so comparing the result with List.of checks order as well as content.
	 */
	private static List<String> linesStarting(List<String> out, String prefix) {
		return out.stream().filter(l -> l.startsWith(prefix)).toList();
	}

	private static int count(List<String> out, String prefix) {
		return linesStarting(out, prefix).size();
	}

	@Test
	void enablingBindsTheThreeCommands() throws Exception {
		// Only /bdx is missing from plugin.yml, so it alone gives the unknown-command line. No
		// line may start with "error", which the server prints when a command throws.
		List<String> out = run("/bd help", "/bdrecipe", "/bdcredits", "/bdx");
		assertEquals(1, count(out, "Unknown command"));
		assertEquals(0, count(out, "error"));
	}

	@Test
	void giveWandsClickGivesThatLevel() throws Exception {
		// Wand slots sit at level + 1, as in the damage test, so slot 4 is the level 3 wand. It
		// lands in slot 0 of the empty inventory.
		List<String> out = run("/bd givew", "click 4", "inv");
		assertTrue(out.contains("Steve opened §4Give Wands"));
		assertTrue(out.contains("Steve closed §4Give Wands"));
		assertEquals(List.of("inventory slot 0: STICK x1 §bDuplic Wand: Level 3"), linesStarting(out, "inventory"));
	}

	@Test
	void giveWandsExitGivesNothing() throws Exception {
		// Slots 0 and 8 must each close the menu without giving anything.
		List<String> out = run("/bd givew", "click 0", "/bd givew", "click 8", "inv");
		assertEquals(2, count(out, "Steve closed §4Give Wands"));
		assertEquals(0, count(out, "inventory"));
	}

	@Test
	void giveIngredientsDispatchesGivesAndHandsOverTheWandBelow() throws Exception {
		List<String> out = run("/bd givei", "click 2", "/bd givei", "click 5", "inv");
		assertTrue(out.contains("Steve opened §4Give Ingredients"));
		assertEquals(List.of("console: give Steve minecraft:sugar_cane 2", "console: give Steve minecraft:paper 4",
				"console: give Steve minecraft:cobblestone 2", "console: give Steve minecraft:stick", "console: give Steve minecraft:gold_ingot 8"),
				linesStarting(out, "console"));
		assertEquals(List.of("inventory slot 0: STICK x1 §bDuplic Wand: Level 3"), linesStarting(out, "inventory"));
	}

	@Test
	void helpSendsTheHelpLines() throws Exception {
		List<String> out = run("/bd help", "/bd");
		// The 14 lines come from /bd help and bare /bd together. No error line may appear.
		assertEquals(14, count(out, "to Steve: §b-"));
		assertEquals(0, count(out, "error"));
		assertTrue(out.contains("to Steve: §b- /bd help: Show this message"));
		assertTrue(out.contains("to Steve: §b- /bd givew: Open GUI for give wand (Op Permission Needed)"));
	}

	@Test
	void recipeOpensThatRecipeAndAClickClosesIt() throws Exception {
		// Inventory.print lists only filled slots, so 45 means 45 slots of the recipe menu hold an
		// item. Clicking slot 13 must close the menu.
		List<String> out = run("/bdrecipe 3", "click 13");
		assertTrue(out.contains("Steve opened §4Recipes: Wand Level 3"));
		assertEquals(45, count(out, "menu slot"));
		assertTrue(out.contains("menu slot 12: IRON_INGOT x1"));
		assertTrue(out.contains("menu slot 22: STICK x1 §bDuplic Wand: Level 2"));
		assertTrue(out.contains("menu slot 25: STICK x1 §bDuplic Wand: Level 3"));
		assertTrue(out.contains("Steve closed §4Recipes: Wand Level 3"));
	}

	@Test
	void recipeWithoutOrWithAWrongLevelSendsTheUsage() throws Exception {
		// An out-of-range level is treated like a missing one: the usage is sent and no menu
		// opens.
		List<String> out = run("/bdrecipe", "/bdrecipe 6");
		assertEquals(2, count(out, "to Steve: /bdrecipe [1/2/3/4/5]"));
		assertEquals(0, count(out, "Steve opened"));
	}

	@Test
	void damageAddsTheWandLevelsCopiesOfTheBlock() throws Exception {
		// Indexed by level - 1. For example, level 2 clicks slot 3 and damaging cobblestone adds 8
		// cobblestone, which fill slot 1 next to the wand in slot 0. Level 5's 64 exactly fills
		// one stack.
		int[] copies = { 1, 8, 16, 32, 64 };
		for (int level = 1; level <= 5; level++) {
			List<String> out = run("/bd givew", "click " + (level + 1), "damage cobblestone", "inv");
			assertTrue(out.contains("inventory slot 1: COBBLESTONE x" + copies[level - 1]), "level " + level);
		}
	}

	@Test
	void damageWithoutAWandAddsNothing() throws Exception {
		// With no wand given, the inventory stays empty, so print writes no line.
		List<String> out = run("damage cobblestone", "inv");
		assertEquals(0, count(out, "inventory"));
	}

	@Test
	void joinRegistersTheFiveWandRecipes() throws Exception {
		List<String> out = run();
		assertEquals(List.of(
				"recipe added: STICK x1 §bDuplic Wand: Level 1 from [*%*, B:B, *%*] {*=PAPER, B=COBBLESTONE, %=SUGAR_CANE, :=STICK}",
				"recipe added: STICK x1 §bDuplic Wand: Level 2 from [***, *%*, ***] {*=COAL, %=STICK}",
				"recipe added: STICK x1 §bDuplic Wand: Level 3 from [***, *%*, ***] {*=IRON_INGOT, %=STICK}",
				"recipe added: STICK x1 §bDuplic Wand: Level 4 from [***, *%*, ***] {*=GOLD_INGOT, %=STICK}",
				"recipe added: STICK x1 §bDuplic Wand: Level 5 from [***, *%*, ***] {*=DIAMOND, %=STICK}"),
				linesStarting(out, "recipe"));
	}

	@Test
	void clickOutsideAMenuClosesItAndGivesNothing() throws Exception {
		// Slot -999 lies outside the menu, so the click carries a null item. Each menu must still
		// close, with nothing given and no command dispatched.
		List<String> out = run("/bd givew", "click -999", "/bd givei", "click -999", "inv");
		assertTrue(out.contains("Steve closed §4Give Wands"));
		assertTrue(out.contains("Steve closed §4Give Ingredients"));
		assertEquals(0, count(out, "inventory"));
		assertEquals(0, count(out, "console"));
	}

	@Test
	void creditsSendsTheCreditLines() throws Exception {
		List<String> out = run("/bdcredits");
		assertEquals(List.of("to Steve: §b-----------------------------------------------------", "to Steve: §b- Credits Plugin BlocDamageDuplic",
				"to Steve: §b- Version: 0.0.1.test", "to Steve: §b- Author: melvomex", "to Steve: §b-----------------------------------------------------"),
				linesStarting(out, "to Steve"));
	}

	@Test
	void stopDisablesThePlugin() throws Exception {
		// "stop" ends the input loop, so /bd help never runs. The plug-in's disable message must
		// be the last line printed.
		List<String> out = run("stop", "/bd help");
		assertEquals("[BreakDuplic v0.0.1.test] Arrete", out.get(out.size() - 1));
		assertEquals(0, count(out, "to Steve"));
	}
}
