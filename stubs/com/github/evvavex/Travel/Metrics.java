// Stand-in stats submitter; it only logs.
package com.github.evvavex.Travel;

import java.io.IOException;
import org.bukkit.plugin.java.JavaPlugin;

public class Metrics
{
	public Metrics(JavaPlugin plugin) throws IOException
	{
		plugin.getLogger().info("No stats server here: no stats will be sent");
	}

	public void start() {}
}
