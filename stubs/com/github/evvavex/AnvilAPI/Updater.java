// Stand-in updater; it only logs.
package com.github.evvavex.AnvilAPI;

import java.io.File;
import org.bukkit.plugin.java.JavaPlugin;

public class Updater
{
	public enum UpdateType { DEFAULT }

	public Updater(JavaPlugin plugin, String slug, File file, UpdateType type, boolean announce)
	{
		plugin.getLogger().info("No update server here: " + slug + " not checked");
	}
}
