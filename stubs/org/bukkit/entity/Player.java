// Stand-in online player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	boolean op;
	Location location;
	List<String> permissions;

	public Player(String name, boolean op, Location location, String... permissions)
	{
		super(name);
		this.op = op;
		this.location = location;
		this.permissions = Arrays.asList(permissions);
		Bukkit.players.put(name, this);
	}

	public boolean isOp() { return op; }
	/**
	 * Here ops gain nothing; Bukkit grants ops any unset permission by default.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public void teleport(Location location) { this.location = location; }
}
