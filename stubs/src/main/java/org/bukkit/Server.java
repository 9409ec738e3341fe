/*
 * Time moves only when a console tick line is given, and each snowball keeps its velocity in a
 * straight line. In Minecraft the server ticks on its own and snowballs fall under gravity.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server and the Bukkit API's Server: loads the plug-in that plugin.yml names,
 * then takes console lines (see the README) and prints what players are sent and what explodes.
 */
public class Server
{
	private final PrintStream out;
	private final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final ArrayList<BukkitTask> tasks = new ArrayList<BukkitTask>();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private Map<String, Object> commands;
	private JavaPlugin plugin;

	public Server(PrintStream out)
	{
		this.out = out;
		Bukkit.setServer(this);
	}
	public static void main(String[] args) throws Exception
	{
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server(System.out);
		server.load(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && server.run(line))
		{
		}
		server.plugin.onDisable();
	}
	/** Creates the class that plugin.yml names, with the data folder plugins/name/ under root, and enables it. */
	@SuppressWarnings("unchecked")
	public void load(File root) throws ReflectiveOperationException
	{
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		String name = (String)description.get("name");
		commands = (Map<String, Object>)description.get("commands");
		JavaPlugin.allowCreation();
		plugin = (JavaPlugin)Class.forName((String)description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(root, "plugins/" + name));
		plugin.onEnable();
	}
	/** Runs one console line; false when it is stop. */
	public boolean run(String line)
	{
		String[] words = line.trim().split("\\s+");
		if (line.isBlank() || words[0].startsWith("#"))
		{
			return true;
		}
		switch (words[0])
		{
			case "stop" ->
			{
				return false;
			}
			case "join" -> players.put(words[1], new Player(words[1], world, new Location(number(words, 2), number(words, 3), number(words, 4))));
			case "cmd" ->
			{
				CommandSender sender = words[1].equals("console") ? message -> say("[console] " + message) : players.get(words[1]);
				if (commands.containsKey(words[2]))
				{
					plugin.onCommand(sender, new Command(words[2]), words[2], Arrays.copyOfRange(words, 3, words.length));
				}
				else
				{
					sender.sendMessage("Unknown command");
				}
			}
			case "throw" ->
			{
				Player player = players.get(words[1]);
				Snowball snowball = new Snowball(world, player.getLocation(), player);
				snowball.setVelocity(new Vector(number(words, 2), number(words, 3), number(words, 4)));
				pluginManager.callEvent(new ProjectileLaunchEvent(snowball));
			}
			case "tick" ->
			{
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
				{
					tick();
				}
			}
			default -> say("unknown console line: " + line);
		}
		return true;
	}
	private static double number(String[] words, int index)
	{
		return Double.parseDouble(words[index]);
	}
	/** Runs the tasks that are due, then moves every snowball by its velocity. */
	private void tick()
	{
		for (BukkitTask task : new ArrayList<BukkitTask>(tasks))
		{
			if (!task.runIfDue())
			{
				tasks.remove(task);
			}
		}
		for (Entity entity : new ArrayList<Entity>(world.getEntities()))
		{
			if (entity instanceof Snowball)
			{
				move((Snowball)entity);
			}
		}
	}
	/** A snowball whose move passes within 1 block of a player other than its shooter hits that player. */
	private void move(Snowball snowball)
	{
		Location from = snowball.getLocation();
		Vector v = snowball.getVelocity();
		double length = v.getX() * v.getX() + v.getY() * v.getY() + v.getZ() * v.getZ();
		// Only players who joined by console line can be hit, within 1 block of the move. In
		// Minecraft a snowball can hit any entity, tested against its hit box.
		for (Player player : players.values())
		{
			Location at = player.getLocation();
			double share = length == 0 ? 0 : ((at.getX() - from.getX()) * v.getX() + (at.getY() - from.getY()) * v.getY() + (at.getZ() - from.getZ()) * v.getZ()) / length;
			share = Math.max(0, Math.min(1, share));
			Location impact = new Location(from.getX() + share * v.getX(), from.getY() + share * v.getY(), from.getZ() + share * v.getZ());
			if (player != snowball.getShooter() && impact.distance(at) <= 1)
			{
				snowball.teleport(impact);
				pluginManager.callEvent(new ProjectileHitEvent(snowball));
				snowball.remove();
				say("snowball " + snowball.getEntityId() + " hit " + player.getName() + " at " + impact);
				return;
			}
		}
		snowball.teleport(new Location(from.getX() + v.getX(), from.getY() + v.getY(), from.getZ() + v.getZ()));
	}
	/** Prints a line with the colour codes left out. */
	public void say(String line)
	{
		out.println(line.replaceAll("\u00a7.", ""));
	}
	public void schedule(BukkitTask task)
	{
		tasks.add(task);
	}
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
	public World getWorld(String name)
	{
		return world.getName().equals(name) ? world : null;
	}
	public ScoreboardManager getScoreboardManager()
	{
		return scoreboardManager;
	}
}
