/*
 * Static helpers that load, generate, unload, roll back and delete Bukkit worlds by folder name in
 * the world container, and store a player's current location in Travel.lastLocation. Loading and
 * generating share create, which checks the folder first.
 */
package com.github.evvavex.AnvilAPI;

import com.github.evvavex.Travel.Travel;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.WorldCreator;
import org.bukkit.generator.ChunkGenerator;

public class AnvilAPI {
	public static void setLastLocationToCurrentLast(String playerName)
	{
		Travel.lastLocation.put(playerName, Bukkit.getPlayer(playerName).getLocation());
	}

	public static void setSpawnUsingLoc(String worldName, Location loc)
	{
		Bukkit.getWorld(worldName).setSpawnLocation(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
	}

	public static boolean loadMap(String worldName)
	{
		return create(new WorldCreator(worldName), true);
	}

	public static boolean generateNewWorld(String worldName)
	{
		return create(new WorldCreator(worldName), false);
	}

	public static boolean generateNullWorld(String worldName)
	{
		return create(new WorldCreator(worldName).generator(new ChunkGenerator()
		{
		}), false);
	}

	static boolean create(WorldCreator creator, boolean exists)
	{
		// Folder presence must match exists: loadMap needs the folder, the generators need it
		// absent; otherwise nothing is created and false is returned.
		if (new File(Bukkit.getWorldContainer(), creator.name()).exists() != exists)
		{
			return false;
		}
		creator.createWorld();
		return true;
	}

	public static boolean unloadMap(String worldName)
	{
		return Bukkit.unloadWorld(worldName, true);
	}

	public static void rollback(String worldName)
	{
		// Dropping unsaved changes and then reloading brings back the last saved state.
		Bukkit.unloadWorld(worldName, false);
		loadMap(worldName);
	}

	public static void deleteWorld(String worldName)
	{
		Bukkit.unloadWorld(worldName, false);
		delete(new File(Bukkit.getWorldContainer(), worldName));
	}

	static void delete(File file)
	{
		if (file.isDirectory())
		{
			for (File child : file.listFiles())
			{
				delete(child);
			}
		}
		// Children go first, as File.delete fails on a non-empty folder.
		file.delete();
	}
}
