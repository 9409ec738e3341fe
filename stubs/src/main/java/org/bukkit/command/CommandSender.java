package org.bukkit.command;

/** Stand-in for the Bukkit API's CommandSender: a player or the console. */
public interface CommandSender
{
	void sendMessage(String message);
}
