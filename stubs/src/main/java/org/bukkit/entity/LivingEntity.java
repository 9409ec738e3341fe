package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/** Stand-in for the Bukkit API's LivingEntity. */
public class LivingEntity extends Entity
{
	public LivingEntity(World world, Location location)
	{
		super(world, location);
	}
}
