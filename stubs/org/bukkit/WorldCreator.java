// Stand-in world creator; it makes no terrain.
package org.bukkit;

import org.bukkit.generator.ChunkGenerator;

public class WorldCreator
{
	String name;

	public WorldCreator(String name) { this.name = name; }
	public String name() { return name; }
	/**
	 * Ignores the generator; Bukkit uses it.
	 */
	public WorldCreator generator(ChunkGenerator generator) { return this; }
	public World createWorld() { return Bukkit.createWorld(this); }
}
