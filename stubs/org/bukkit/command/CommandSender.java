// Stand-in command sender; what is sent to it is printed.
package org.bukkit.command;

public class CommandSender
{
	String name;

	public CommandSender(String name) { this.name = name; }
	public void sendMessage(String message) { System.out.println(message); }
	public String getName() { return name; }
}
