// Stand-in game server, in memory; main runs typed commands.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
	static Map<String, World> worlds = new LinkedHashMap<>();
	public static Map<String, Player> players = new HashMap<>();
	public static File worldContainer = new File(".");

	public static List<World> getWorlds() { return new ArrayList<>(worlds.values()); }
	public static World getWorld(String name) { return worlds.get(name); }
	/**
	 * Exact names only; Bukkit also matches name prefixes.
	 */
	public static Player getPlayer(String name) { return players.get(name); }
	public static File getWorldContainer() { return worldContainer; }
	public static World createWorld(WorldCreator creator) { return worlds.computeIfAbsent(creator.name(), World::new); }

	/**
	 * Unloads any world here, even the main one or one with players; Bukkit refuses those and
	 * returns false.
	 */
	public static boolean unloadWorld(String name, boolean save)
	{
		World world = worlds.remove(name);
		if (world != null && save) world.save();
		return world != null;
	}

	public static void main(String[] args) throws Exception
	{
		Player player = new Player("player", true, createWorld(new WorldCreator("world")).getSpawnLocation());
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
		{
			String[] words = in.nextLine().replaceFirst("^/", "").split(" +");
			plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		plugin.onDisable();
	}
}
