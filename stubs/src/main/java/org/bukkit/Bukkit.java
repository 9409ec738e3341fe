package org.bukkit;

import org.bukkit.scoreboard.ScoreboardManager;

/** Stand-in for the Bukkit API's Bukkit: holds the one running stand-in Server. */
public final class Bukkit
{
	private static Server server;

	public static Server getServer()
	{
		return server;
	}
	public static void setServer(Server server)
	{
		Bukkit.server = server;
	}
	public static ScoreboardManager getScoreboardManager()
	{
		return server.getScoreboardManager();
	}
}
