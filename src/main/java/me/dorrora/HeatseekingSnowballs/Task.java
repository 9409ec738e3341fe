/*
 * Repeating runnable that steers one snowball: each run re-aims it with changeVelocity and counts
 * up, and when the count equals Config.getTimer() it optionally explodes, removes the entity and
 * its tracking entry, and cancels itself.
 */
package me.dorrora.HeatseekingSnowballs;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Scoreboard;

public class Task extends BukkitRunnable
{
	private final JavaPlugin plugin;
	private HeatseekingSnowball snowball;
	private int count = 0;
	Scoreboard board;
		
	public Task(JavaPlugin plugin, int num, HeatseekingSnowball s)
	{
		this.plugin = plugin;
		snowball = s;
		if (List.getList() == null)
		{
			board = List.createScoreboard();
		}
	}
	@Override
	public void run()
	{
		// With timer 1 the limit is 20, reached on the 21st run since count starts at 0.
		if (count == Config.getTimer())
		{
			if (Config.getExplosion())
			{
				HeatseekingSnowballs.Explode(snowball.getLocation(), snowball.getWorld());
			}
			snowball.getSnowball().remove();
			snowball.removeFromList();
			this.cancel();
		}
		snowball.changeVelocity(snowball, snowball.getVelocity());
		count++;
	}
}
