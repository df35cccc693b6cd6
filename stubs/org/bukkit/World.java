// Stand-in world: a name and a spawn, saved in its folder.
package org.bukkit;

import java.io.*;
import java.util.Scanner;

public class World
{
	String name;
	File spawnFile;
	/**
	 * Spawn defaults to 0, 64, 0; Bukkit derives it from terrain.
	 */
	int x, y = 64, z;

	World(String name)
	{
		this.name = name;
		spawnFile = new File(Bukkit.worldContainer, name + "/spawn");
		try (Scanner in = new Scanner(spawnFile)) { setSpawnLocation(in.nextInt(), in.nextInt(), in.nextInt()); }
		catch (IOException e) { save(); }
	}

	void save()
	{
		spawnFile.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(spawnFile)) { out.print(x + " " + y + " " + z); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public String getName() { return name; }
	public Location getSpawnLocation() { return new Location(this, x, y, z); }
	public void setSpawnLocation(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
}
