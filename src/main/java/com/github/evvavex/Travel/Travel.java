/*
 * Handles the /travel command for players, covering world listing, teleporting to a world's spawn,
 * setting spawn, and loading, generating, unloading, rolling back and deleting worlds through
 * static AnvilAPI calls. On enable it writes a default config with auto-update on if none exists,
 * starts the updater when that flag is set, and starts metrics. Deletion takes two steps: delete
 * stores the world name under the player's name, and confirmdelete proceeds only when its name
 * matches that entry, while cancel clears it. Non-player senders get no reply.
 */
package com.github.evvavex.Travel;

import com.github.evvavex.AnvilAPI.AnvilAPI;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Travel extends JavaPlugin {
	/**
	 * Holds the world each player asked to delete. It lives in memory only.
	 */
	HashMap<String, String> playerWorldDeletionQueue = new HashMap<String, String>();
	public static HashMap<String, Location> lastLocation = new HashMap<String, Location>();
	public static ArrayList<String> hidden = new ArrayList<String>();


	@Override
	public void onEnable() {
		//New yml file creation
				File configFile = new File(this.getDataFolder()+File.separator+"config.yml");
				// Defaults are written only when config.yml is missing, so values in an existing
				// file are kept.
				if (!configFile.exists())
				{
					getLogger().info("Generating config files");
					getConfig().addDefault("auto-update", true);
					getConfig().options().copyDefaults(true);
					saveConfig();
				}
				
				if(getConfig().getBoolean("auto-update"))
				{
					new com.github.evvavex.AnvilAPI.Updater(this,"anvilapi",this.getFile(), com.github.evvavex.AnvilAPI.Updater.UpdateType.DEFAULT, true);
				}
				
				//Start stats submitter
				try {
				    // If metrics fails to start, the error goes to standard output and the plugin
				    // stays enabled.
				    Metrics metrics = new Metrics(this);
				    metrics.start();
				} catch (IOException e) {
					System.out.println("Error Submitting stats!");
				}
	}

	@Override
	public void onDisable() {
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;
			// If the name or the permission check fails, nothing is sent and the method still
			// returns true.
			if(cmd.getName().equalsIgnoreCase("travel") && (p.hasPermission("travel.travel") || p.isOp()))
			{
				if (args.length == 0)
				{
					sender.sendMessage("Core command, use /travel worldname to travel to world, or /travel setspawn to set spawn of current world");
					sender.sendMessage("Here are valid worlds I see:");
					for (World w : Bukkit.getWorlds())
					{
						sender.sendMessage(w.getName());
					}
					return true;
				}
				else if (args.length == 1)
				{
					if (!args[0].equalsIgnoreCase("setspawn"))
					{
						// The last location is recorded before the lookup, so it is stored even
						// when no world matches; an unknown name teleports nowhere and sends no
						// message.
						AnvilAPI.setLastLocationToCurrentLast(p.getName());
						for (World w : Bukkit.getWorlds())
						{
							if (w.getName().equalsIgnoreCase(args[0]))
							{
								p.teleport(w.getSpawnLocation());
							}
						}
						return true;
					}
					// Only one argument here, so the spawn is set for the player's current world
					AnvilAPI.setSpawnUsingLoc(p.getWorld().getName(), p.getLocation());
					p.sendMessage("World " + p.getWorld().getName() + " spawn location set to x:" + p.getLocation().getBlockX() + " y:" + p.getLocation().getBlockY() + " z:" + p.getLocation().getBlockZ());
				}
				else if (args.length == 2)
				{
						if (args[0].equalsIgnoreCase("delete"))
						{
							// A second delete request from the same player replaces the first, so
							// only the latest name can be confirmed.
							playerWorldDeletionQueue.put(sender.getName(), args[1]);
							sender.sendMessage(ChatColor.RED + "Type /travel confirmdelete " + args[1] + " to confirm. Type /travel cancel to cancel.");
						}
						else if (args[0].equalsIgnoreCase("confirmdelete"))
						{
							// The match is case-sensitive, so "delete World" followed by
							// "confirmdelete world" is refused. Another player's pending request
							// does not count.
							if (args[1].equals(playerWorldDeletionQueue.get(sender.getName())))
							{
								AnvilAPI.deleteWorld(args[1]);
								playerWorldDeletionQueue.remove(sender.getName());
								sender.sendMessage(ChatColor.RED + "World deleted successfully!");
							}
							else
							{
								sender.sendMessage(ChatColor.RED + "You have nothing to confirm, first do /travel delete " + args[1]);
							}
						}
						else if (args[0].equalsIgnoreCase("cancel"))
						{
							// The second argument is not checked, so "/travel cancel anything"
							// clears whatever request is pending.
							if (playerWorldDeletionQueue.containsKey(sender.getName()))
							{
								sender.sendMessage(ChatColor.RED + "Action canceled successfully!");
								playerWorldDeletionQueue.remove(sender.getName());
							}
							else
							{
								sender.sendMessage("You have nothing to cancel.");
							}
						}
						else if (args[0].equalsIgnoreCase("load"))
						{
							// A false result is reported as a missing world folder.
							if (AnvilAPI.loadMap(args[1]))
							{
								p.sendMessage(ChatColor.RED + args[1] + " has been loaded!");
							}
							else
							{
								p.sendMessage(ChatColor.RED + "World folder doesn't exist. Use /travel generate to create a new world!");
							}
						}
			
				
				else if (args[0].equalsIgnoreCase("generate"))
				{
					// A false result is reported as the world already existing.
					if (AnvilAPI.generateNewWorld(args[1]))
					{
						p.sendMessage(ChatColor.RED + args[1] + " has been generated!");
					}
					else
					{
						p.sendMessage(ChatColor.RED + args[1] + " already exists! Load it with /travel load " + args[1]);
					}
					
				}
				else if (args[0].equalsIgnoreCase("generatenull"))
				{
					if (AnvilAPI.generateNullWorld(args[1]))
					{
						p.sendMessage(ChatColor.RED + args[1] + " has been generated, it is a blank world!");
					}
					else
					{
						p.sendMessage(ChatColor.RED + args[1] + " already exists! Load it with /travel load " + args[1]);
					}
					
				}
				else if (args[0].equalsIgnoreCase("unload"))
				{
					if (AnvilAPI.unloadMap(args[1]))
					{
						p.sendMessage(ChatColor.RED + args[1] + " has been unloaded successfully!");
					}
					else
					{
						p.sendMessage(ChatColor.RED + args[1] +" was not able to be unloaded because of an error (bukkit side)");
					}
				}
				else if (args[0].equalsIgnoreCase("rollback"))
				{
					// The success message is sent without checking any result from the rollback.
					AnvilAPI.rollback(args[1]);
					p.sendMessage(ChatColor.RED + args[1] + " has been rolled back!");
				}
				}
			}
		}
		// Every path returns true, so Bukkit never shows the command's usage text.
		return true;
	}
}
