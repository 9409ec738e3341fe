package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/** Stand-in for the Bukkit API's Snowball. */
public class Snowball extends Projectile
{
	public Snowball(World world, Location location, LivingEntity shooter)
	{
		super(world, location, shooter);
	}
}
