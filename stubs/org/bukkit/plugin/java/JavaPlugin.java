// Stand-in plugin base class.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Properties;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.*;

public abstract class JavaPlugin
{
	Config config = new Config();

	public JavaPlugin()
	{
		try (Reader in = new FileReader(new File(getDataFolder(), "config.yml"))) { config.load(in); }
		catch (IOException e) {}
	}

	public static class Config extends Properties
	{
		public void addDefault(String key, Object value) { putIfAbsent(key, "" + value); }
		public Config options() { return this; }
		/**
		 * Does nothing here, as addDefault already stores values; Bukkit keeps defaults apart
		 * until this copies them.
		 */
		public void copyDefaults(boolean copy) {}
		public boolean getBoolean(String key) { return Boolean.parseBoolean(getProperty(key)); }
	}

	public File getDataFolder() { return new File(Bukkit.getWorldContainer(), "plugins/" + getClass().getSimpleName()); }

	public Config getConfig() { return config; }

	public void saveConfig()
	{
		getDataFolder().mkdirs();
		try (PrintWriter out = new PrintWriter(new File(getDataFolder(), "config.yml"))) { config.forEach((key, value) -> out.println(key + ": " + value)); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
	public File getFile() { return new File(getDataFolder() + ".jar"); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
