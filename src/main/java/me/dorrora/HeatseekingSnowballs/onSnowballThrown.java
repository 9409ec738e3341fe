/*
 * Handles one launch: the constructor registers the object as a listener, and snowballThrownSucess
 * finds the nearest player around the shooter, reports the name and distance, wraps the snowball
 * in a HeatseekingSnowball added to flyingSnowballs, and schedules a Task every rate ticks. The
 * task is recorded in the static taskList and, keyed by the snowball's entity ID, in
 * TaskManager.taskList.
 */
package me.dorrora.HeatseekingSnowballs;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.scheduler.BukkitTask;

public class onSnowballThrown implements Listener
{
	/**
	 * Timer period in ticks for runTaskTimer; 1 re-aims the snowball every tick.
	 */
	private int rate = 1;
	private HeatseekingSnowballs plugin;
	private ProjectileLaunchEvent event;
	static BukkitTask task;
	public static ArrayList<BukkitTask> taskList = new ArrayList<BukkitTask>();
	
	public onSnowballThrown(HeatseekingSnowballs plugin, ProjectileLaunchEvent event)
	{
		this.plugin = plugin;
		this.event = event;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	public boolean snowballThrownSucess()
	{
		// The box reaches HRange blocks each way horizontally and VRange vertically; filterPlayers
		// returns the shooter itself when no player is in it.
		Entity target = filterPlayers((ArrayList<Entity>)((LivingEntity) event.getEntity().getShooter()).getNearbyEntities(Config.getHRange(), Config.getVRange(), Config.getHRange()), ((LivingEntity) event.getEntity().getShooter()));
		LivingEntity shooter = (LivingEntity)event.getEntity().getShooter();
		if (target.equals(shooter))
		{
			((Player) shooter).sendMessage(ChatColor.RED + "No targets in sight!");
			return false;
		}
		if (target != null)
		{
			Player closesttarget = (Player)target;
			((Player)event.getEntity().getShooter()).sendMessage(ChatColor.YELLOW + "Closest player: " + ChatColor.AQUA + closesttarget.getName());
			((Player)event.getEntity().getShooter()).sendMessage(ChatColor.YELLOW + "Target distance: " + ChatColor.AQUA + (int)shooter.getLocation().distance(target.getLocation()));
			HeatseekingSnowball s = new HeatseekingSnowball(event, target, true);
			int listNum = s.addToList();
			task = new Task(plugin, listNum, s).runTaskTimer(plugin, 0, rate);
			taskList.add(task);
			s.setStatus(true);
			TaskManager.taskList.add(new TaskManager(task, event.getEntity().getEntityId()));
		}
		HeatseekingSnowball s = new HeatseekingSnowball(event, target, true);
		s.setStatus(false);
		return true;
	}
	/**
	 * Removes non-players from the given list in place, then keeps the index of a strictly smaller
	 * distance, so ties go to the earlier entry; with players at 12 and 7 blocks it returns the
	 * second.
	 */
	private Entity filterPlayers(ArrayList<Entity> nearbyEntities, LivingEntity shooter)
	{
		int closest = 0;
		double closestDistance = Double.MAX_VALUE;
		for (int j = 0; j < nearbyEntities.size(); j++)
		{
			Entity ent = nearbyEntities.get(j);
			if (!(ent instanceof Player))
			{
				nearbyEntities.remove(j);
				// Steps back so the entry shifted into slot j is checked too.
				j--;
			}
		}
		for (int i = 0; i < nearbyEntities.size(); i++)
		{
			Entity target = nearbyEntities.get(i);
			double distance = shooter.getLocation().distance(target.getLocation());
			if (distance < closestDistance)
			{
				closestDistance = distance;
				closest = i;
			}
		}
		if (nearbyEntities.size() == 0)
		{
			return shooter;
		}
		return nearbyEntities.get(closest);
	}
}
