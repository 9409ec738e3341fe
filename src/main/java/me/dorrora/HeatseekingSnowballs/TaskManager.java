/*
 * Pairs a scheduled task with its snowball's entity ID; the static taskList is searched by ID to
 * cancel tasks on impact or on /hs disable.
 */
package me.dorrora.HeatseekingSnowballs;

import java.util.ArrayList;

import org.bukkit.scheduler.BukkitTask;

public class TaskManager
{
	private BukkitTask task;
	private int ID;
	public static ArrayList<TaskManager> taskList = new ArrayList<TaskManager>();

	public TaskManager(BukkitTask task, int ID)
	{
		this.task = task;
		this.ID = ID;
	}
	public int getID()
	{
		return ID;
	}
	public BukkitTask getTask()
	{
		return task;
	}
}
