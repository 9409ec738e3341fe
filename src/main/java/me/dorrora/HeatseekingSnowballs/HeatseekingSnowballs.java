package me.dorrora.HeatseekingSnowballs;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class HeatseekingSnowballs extends JavaPlugin
{
	private static final Logger log = Logger.getLogger("Console");
	/**
	 * This list is static, so it is shared by every subclass instance, including Config
	 * and List.
	 */
	private static ArrayList<Player> heatseekingSnowballs = new ArrayList<Player>();
	private int count = 0;
	
	public void onEnable()
	{
		File configFile = new File(getDataFolder(), "config.yml");
		if (!(configFile.exists()))
		{
			getLogger().info("config.yml not found! Generating default configuration!");
		}
		// Writes the bundled config.yml only when the file is absent. An existing file is left as
		// is.
		saveDefaultConfig();
		Config.processVariables(getConfig(), this);
		new EventListener(this);
		log.info("[" + getName() + "] has been enabled!");
	}
	public void onDisable()
	{
		log.info("[" + getName() + "] has been disabled!");
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			//enables and disables heatseeking snowballs
			if (cmd.getName().equalsIgnoreCase("hs"))
			{
				if (args.length > 0 && args[0].equalsIgnoreCase("help"))
				{
					getHelp((Player)sender);
				}
				else if (args.length > 0 && args[0].equalsIgnoreCase("reload"))
				{
					reloadConfig();
					Config.processVariables(getConfig(), this);
				}
				// Membership alone decides the toggle: a player in the list is switched off, any
				// other player is switched on.
				else if (heatseekingSnowballs.contains(sender))
				{
					heatseekingSnowballs.remove(sender);
					Disable(sender);
				}
				else
				{
					heatseekingSnowballs.add((Player)sender);
					Enable(sender);
				}
			}
			// Returning true for every player command stops Bukkit from printing the usage text.
			return true;
		}
		else
		{
			log.info(getName() + ": You must be a player to perform that command!");
			return true;
		}
	}
	private void Enable(CommandSender sender)
	{
		sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.GOLD + "Heatseeking" + ChatColor.AQUA + "Snowballs" + ChatColor.WHITE + "]" + ChatColor.BLUE + " has been enabled!");
	}
	private void Disable(CommandSender sender)
	{
		if (HeatseekingSnowball.flyingSnowballs.size() > 0)
		{
			// Only the sender's snowballs are removed and their tasks cancelled. Each removal shifts
			// the list left, and i-- reads the entry that took its place.
			for (int i = 0; i < HeatseekingSnowball.flyingSnowballs.size(); i++)
			{
				if (!HeatseekingSnowball.flyingSnowballs.get(i).getShooter().equals(sender))
				{
					continue;
				}
				for (int j = 0; j < TaskManager.taskList.size(); j++)
				{
					if (TaskManager.taskList.get(j).getID() == HeatseekingSnowball.flyingSnowballs.get(i).getID())
					{
						TaskManager.taskList.get(j).getTask().cancel();
					}
				}
				HeatseekingSnowball.flyingSnowballs.get(i).removeFromList();
				i--;
				count++;
			}
			// count is the number of snowballs removed above, and is cleared by resetCount after the
			// message.
			sender.sendMessage(ChatColor.YELLOW + "" + count + " snowballs detected and deactivated!");
		}
		sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.GOLD + "Heatseeking" + ChatColor.AQUA + "Snowballs" + ChatColor.WHITE + "]" + ChatColor.RED + " has been disabled!");
		resetCount();
	}
	static public boolean isEnabled(Player player)
	{
		return heatseekingSnowballs.contains(player);
	}
	public static boolean Explode(Location loc, World world)
	{
		// The world is looked up again by name. Explosion power comes from explosion_size; it breaks
		// blocks only when explosion_damage is true, and sets no fire.
		Bukkit.getServer().getWorld(world.getName()).createExplosion(loc, Config.getExplosionSize(), false, Config.getExplosionEffect());
		return true;
	}
	public void resetCount()
	{
		count = 0;
	}
	public void getHelp(Player sender)
	{
		sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.GOLD + "Heatseeking" + ChatColor.AQUA + "Snowballs" + ChatColor.WHITE + "]" + ChatColor.GRAY + " Help:");
		sender.sendMessage(ChatColor.YELLOW + "/hs " + ChatColor.AQUA + "enables/disables heatseeking snowballs");
		sender.sendMessage(ChatColor.YELLOW + " - reload" + ChatColor.AQUA + " reloads config.yml");
		sender.sendMessage(ChatColor.YELLOW + " - help" + ChatColor.AQUA + " heatseeking snowballs help");
	}
}
