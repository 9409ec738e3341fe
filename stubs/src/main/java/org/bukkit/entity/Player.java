package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

/** Stand-in for the Bukkit API's Player: what it is sent is printed by the stand-in Server. */
public class Player extends LivingEntity implements CommandSender
{
	private final String name;

	public Player(String name, World world, Location location)
	{
		super(world, location);
		this.name = name;
	}
	public String getName()
	{
		return name;
	}
	public void sendMessage(String message)
	{
		Bukkit.getServer().say("[" + name + "] " + message);
	}
	/** The stand-in shows no scoreboard. */
	public void setScoreboard(Scoreboard scoreboard)
	{
	}
}
