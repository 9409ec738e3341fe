package org.bukkit.scoreboard;

/** Stand-in for the Bukkit API's ScoreboardManager. */
public class ScoreboardManager
{
	public Scoreboard getNewScoreboard()
	{
		return new Scoreboard();
	}
}
