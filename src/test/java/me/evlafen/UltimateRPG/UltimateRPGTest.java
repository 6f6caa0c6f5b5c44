/*
 * Checks the plug-in through the standin Server, which loads it from target/classes and prints
 * every message and effect to standard output. start points System.out at an in-memory buffer
 * before building the server, so assertPrinted can search all text printed during a test, and stop
 * restores it. Each test feeds lines to Server.read, then inspects the printed text or a player's
 * active effects.
 */
package me.evlafen.UltimateRPG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.ChatColor;
import org.bukkit.potion.PotionEffect;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.Server;

/** Loads the plug-in through the server stand-in, from its plugin.yml, as the start does. */
public class UltimateRPGTest {
	/** Each class: its command, its message's colour, its effects and their amplifiers. */
	private static final Object[][] CLASSES = {
			{ "Assassin", ChatColor.GRAY, "SPEED 2 JUMP 3 DAMAGE_RESISTANCE 1 INCREASE_DAMAGE 2" },
			{ "Demon", ChatColor.DARK_RED, "FIRE_RESISTANCE 10 JUMP 5 DAMAGE_RESISTANCE 3 INCREASE_DAMAGE 2" },
			{ "Human", ChatColor.GREEN, "REGENERATION 2 FAST_DIGGING 5 SATURATION 3" },
			{ "Vampire", ChatColor.RED, "SPEED 6 JUMP 5 NIGHT_VISION 10 INCREASE_DAMAGE 5" },
			{ "Werewolf", ChatColor.BLUE, "SPEED 5 JUMP 6 NIGHT_VISION 10 INCREASE_DAMAGE 4" },
			{ "Ninja", ChatColor.DARK_PURPLE, "SPEED 4 JUMP 4 NIGHT_VISION 10 INCREASE_DAMAGE 3" },
			{ "Priest", ChatColor.DARK_PURPLE, "SPEED 4 SATURATION 6 NIGHT_VISION 10 REGENERATION 5" } };

	private final PrintStream standardOut = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		// This must come before the Server is built, so lines printed while the plug-in enables
		// also land in the buffer.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		server = new Server(new File("target/classes"));
	}

	@After
	public void stop() {
		System.setOut(standardOut);
	}

	private void assertPrinted(String line) throws Exception {
		// It matches anywhere in all output so far, so text from an earlier row also counts.
		assertTrue(line, printed.toString("UTF-8").contains(line));
	}

	@Test
	public void eachClassGivesAnOperatorItsMessageAndExactlyItsEffects() throws Exception {
		for (Object[] row : CLASSES) {
			String name = (String) row[0];
			// Without op, hasPermission is false and the class command is refused.
			server.read("op " + name);
			assertTrue(name + " handled", server.read(name + " /" + name));
			assertPrinted("[" + name + "] " + row[1] + "You have chosen the class " + name + "!");
			String effects = "";
			// The stub keeps one effect per type in insertion order, so the joined text must match
			// row[2] in the order the plug-in added them.
			for (PotionEffect effect : server.player(name).getActivePotionEffects()) {
				effects += " " + effect.getType() + " " + effect.getAmplifier();
				assertEquals(1000000, effect.getDuration());
			}
			assertEquals(row[2], effects.trim());
		}
	}

	@Test
	public void playerWhoIsNoOperatorGetsNoEffect() throws Exception {
		server.read("Alex /vampire");
		assertPrinted("[Alex] " + ChatColor.DARK_PURPLE + "You do not have the permission to do that!");
		assertTrue(server.player("Alex").getActivePotionEffects().isEmpty());
	}

	@Test
	public void consoleIsTold() throws Exception {
		// With no slash the console sends it; the console holds every permission yet is still
		// refused.
		server.read("ninja");
		assertPrinted("[console] " + ChatColor.DARK_PURPLE + "This command can only be ran by a player!");
	}
}
