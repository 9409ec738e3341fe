/*
 * The shooter is fixed at construction here, while Bukkit's Projectile also has setShooter and
 * returns a ProjectileSource.
 */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/** Stand-in for the Bukkit API's Projectile. */
public class Projectile extends Entity
{
	private final LivingEntity shooter;

	public Projectile(World world, Location location, LivingEntity shooter)
	{
		super(world, location);
		this.shooter = shooter;
	}
	public LivingEntity getShooter()
	{
		return shooter;
	}
}
