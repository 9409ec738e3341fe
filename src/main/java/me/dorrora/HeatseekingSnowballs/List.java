/*
 * Static helpers around Bukkit scoreboards: createScoreboard asks the server's manager for a fresh
 * board, and addSnowball and removeSnowball each register a sidebar objective named after the
 * player, with the snowball's entity ID string as its criteria; addSnowball then shows the board
 * to the player, while removeSnowball passes null instead. The static list is only stored and
 * replaced through getList and setList.
 */
package me.dorrora.HeatseekingSnowballs;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class List extends HeatseekingSnowballs
{
	private static ArrayList<Scoreboard> list = new ArrayList<Scoreboard>();
	
	public static Scoreboard createScoreboard()
	{
		ScoreboardManager manager = Bukkit.getScoreboardManager();
		return manager.getNewScoreboard();
	}
	public static void addSnowball(Scoreboard board, HeatseekingSnowball snowball, Player player)
	{
		Objective objective = board.registerNewObjective(player.getName(), snowball.getIDString());
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		player.setScoreboard(board);
	}
	public static void removeSnowball(Scoreboard board, HeatseekingSnowball snowball, Player player)
	{
		Objective objective = board.registerNewObjective(player.getName(), snowball.getIDString());
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		player.setScoreboard(null);
	}
	public static ArrayList<Scoreboard> getList()
	{
		return list;
	}
	public static void setList(ArrayList<Scoreboard> list)
	{
		List.list = list;
	}
}
