/*
 * Keeps the plugin's settings in static fields with built-in defaults; processVariables overwrites
 * every field from the loaded configuration and logs success, and other classes read the values
 * through static getters.
 */
package me.dorrora.HeatseekingSnowballs;

import org.bukkit.configuration.file.FileConfiguration;

public class Config extends HeatseekingSnowballs
{
	private static int horizontal_range = 50;
	private static int vertical_range = 20;
	private static int explosion_size = 1;
	private static int timer = 100;
	private static double speed_rate = 1;
	private static boolean explosion = true;
	private static boolean explosion_damage = true;
	
	public static void processVariables(FileConfiguration config, HeatseekingSnowballs plugin)
	{
		horizontal_range = config.getInt("horizontal_range");
		vertical_range = config.getInt("vertical_range");
		explosion_size = config.getInt("explosion_size");
		explosion = config.getBoolean("explosion");
		explosion_damage = config.getBoolean("explosion_damage");
		timer = config.getInt("timer");
		speed_rate = config.getDouble("speed_rate");
		plugin.getLogger().info("loaded config.yml successfully!");
	}
	public static int getHRange()
	{
		return horizontal_range;
	}
	public static int getVRange()
	{
		return vertical_range;
	}
	public static int getExplosionSize()
	{
		return explosion_size;
	}
	public static boolean getExplosion()
	{
		return explosion;
	}
	public static boolean getExplosionEffect()
	{
		return explosion_damage;
	}
	public static int getTimer()
	{
		// Multiplied by 20, the server's tick rate: Task runs once per tick and compares its run
		// count with this, so a timer of 5 gives 100 runs, about five seconds.
		return (timer * 20);
	}
	public static double getSpeedRate()
	{
		return speed_rate;
	}
}
