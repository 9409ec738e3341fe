/*
 * Registers itself with the plugin manager when built, then handles only snowballs thrown by
 * players who toggled the feature on: a launch goes to a new onSnowballThrown, and a hit
 * optionally explodes at the snowball, then cancels that snowball's repeating Task and drops its
 * tracking entry.
 */
package me.dorrora.HeatseekingSnowballs;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;

public class EventListener implements Listener
{
	private final HeatseekingSnowballs plugin;
	
	public EventListener(HeatseekingSnowballs plugin)
	{
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler(priority=EventPriority.NORMAL)
	public boolean snowballThrown(ProjectileLaunchEvent event)
	{
		if ((event.getEntity() instanceof Snowball) && (event.getEntity().getShooter() instanceof Player) && (HeatseekingSnowballs.isEnabled((Player)event.getEntity().getShooter())))
		{
			return new onSnowballThrown(plugin, event).snowballThrownSucess();
		}
		return true;
	}
	@EventHandler(priority=EventPriority.NORMAL)
	public boolean snowballImpact(ProjectileHitEvent event)
	{
		// The entity ID is the key shared by TaskManager.taskList and flyingSnowballs, which is
		// how the hit snowball's task is found.
		int ID = event.getEntity().getEntityId();
		if ((event.getEntity() instanceof Snowball) && (event.getEntity().getShooter() instanceof Player) && (HeatseekingSnowballs.isEnabled((Player)event.getEntity().getShooter())))
		{	
			if (Config.getExplosion())
			{
				// Passes the shooter's world; Explode looks it up again by name before creating
				// the explosion.
				HeatseekingSnowballs.Explode(event.getEntity().getLocation(), ((LivingEntity)event.getEntity().getShooter()).getWorld());
			}
			// Only the hit snowball's own task and flyingSnowballs entry are cancelled and removed.
			for (int i = 0; i < TaskManager.taskList.size(); i++)
			{
				if (TaskManager.taskList.get(i).getID() != ID)
				{
					continue;
				}
				TaskManager.taskList.get(i).getTask().cancel();
				TaskManager.taskList.remove(i);
				for (int x = 0; x < HeatseekingSnowball.flyingSnowballs.size(); x++)
				{
					if ((HeatseekingSnowball.flyingSnowballs.get(x).getID()) == ID)
					{
						HeatseekingSnowball.flyingSnowballs.remove(x);
					}
				}
				// Returning right after the removal keeps the outer loop from reading an index
				// that the remove just shifted.
				return true;
			}
		}
		return true;
	}
}
