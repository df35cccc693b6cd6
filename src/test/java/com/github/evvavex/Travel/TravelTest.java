/*
 * Tests the Travel plugin's commands on the in-memory stub server, with a fresh temp world folder,
 * Travel instance and permitted player steve at world's spawn for each test. Commands go through
 * run, which captures the printed replies; expect checks steve's reply for a phrase.
 */
package com.github.evvavex.Travel;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Scanner;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TravelTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Travel travel;
	Player player;

	@Before
	public void start()
	{
		Bukkit.worldContainer = folder.getRoot();
		// The stub's world map is static, so worlds left by the previous test are dropped unsaved.
		Bukkit.getWorlds().forEach(w -> Bukkit.unloadWorld(w.getName(), false));
		travel = new Travel();
		player = new Player("steve", false, new WorldCreator("world").createWorld().getSpawnLocation(), "travel.travel");
	}

	String run(CommandSender sender, String... args)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Stub senders print their messages, so replies are read by swapping System.out.
		System.setOut(new PrintStream(out));
		travel.onCommand(sender, new Command("travel"), "travel", args);
		return out.toString();
	}

	void expect(String text, String... args)
	{
		assertTrue(run(player, args).contains(text));
	}

	@Test
	public void firstEnableWritesConfig() throws IOException
	{
		travel.onEnable();
		assertEquals("auto-update: true", new Scanner(new File(folder.getRoot(), "plugins/Travel/config.yml")).nextLine());
	}

	@Test
	public void travelsAndKeepsOnlySavedSpawn()
	{
		expect("see:\nworld\n");
		expect("moon has been generated!", "generate", "moon");
		Location before = player.getLocation();
		run(player, "MARS");
		assertSame(before, player.getLocation());
		run(player, "MOON");
		assertSame(before, Travel.lastLocation.get("steve"));
		player.teleport(new Location(player.getWorld(), 5, 70, 5));
		expect("World moon spawn location set to x:5 y:70 z:5", "setspawn");
		run(player, "rollback", "moon");
		// Rollback reloads moon without saving, so the y 70 spawn is lost and the saved 64
		// returns; the later unload saves 70, which load then reads.
		assertEquals(64, Bukkit.getWorld("moon").getSpawnLocation().getBlockY());
		run(player, "setspawn");
		expect("successfully!", "unload", "moon");
		assertTrue(run(player, "unload", "moon").endsWith("(bukkit side)\n"));
		expect("moon has been loaded!", "load", "moon");
		assertEquals(70, Bukkit.getWorld("moon").getSpawnLocation().getBlockY());
	}

	@Test
	public void onlyPermittedPlayersManageWorlds()
	{
		// Neither a player lacking the permission nor the console gets any reply.
		assertEquals("", run(new Player("guest", false, player.getLocation()), "generate", "moon") + run(new CommandSender("console"), "generate", "moon"));
		expect("doesn't exist", "load", "moon");
		// An op without the listed permission may still generate.
		assertTrue(run(new Player("op", true, player.getLocation()), "generatenull", "moon").contains("blank world"));
		expect("already exists", "generate", "moon");
		expect("nothing to cancel", "cancel", "moon");
		run(player, "delete", "moon");
		expect("canceled", "cancel", "moon");
		expect("nothing to confirm", "confirmdelete", "moon");
		run(player, "delete", "moon");
		// Confirming another world finds nothing; only confirming moon removes the world and its
		// folder.
		expect("nothing to confirm", "confirmdelete", "world");
		run(player, "confirmdelete", "moon");
		assertNull(Bukkit.getWorld("moon"));
		assertFalse(new File(folder.getRoot(), "moon").exists());
	}
}
