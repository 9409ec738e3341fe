package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Bukkit API's BukkitRunnable. */
public abstract class BukkitRunnable implements Runnable
{
	private BukkitTask task;

	/** Runs every period ticks after delay ticks, in the stand-in Server's tick. */
	public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period)
	{
		task = new BukkitTask(this, delay, period);
		Bukkit.getServer().schedule(task);
		return task;
	}
	public void cancel()
	{
		task.cancel();
	}
}
