package org.bukkit.scheduler;

/** Stand-in for the Bukkit API's BukkitTask: a repeating task that the stand-in Server runs in its tick. */
public class BukkitTask
{
	private final Runnable runnable;
	private final long period;
	private long wait;
	private boolean cancelled = false;

	public BukkitTask(Runnable runnable, long delay, long period)
	{
		this.runnable = runnable;
		this.wait = delay;
		this.period = Math.max(period, 1);
	}
	public void cancel()
	{
		cancelled = true;
	}
	/** Called once a tick: runs the task when it is due; false once it is cancelled. */
	public boolean runIfDue()
	{
		if (!cancelled && wait-- <= 0)
		{
			wait = period - 1;
			runnable.run();
		}
		return !cancelled;
	}
}
