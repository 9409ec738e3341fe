/*
 * This stub has no getHitEntity or getHitBlock, which Bukkit's ProjectileHitEvent offers.
 */
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

/** Stand-in for the Bukkit API's ProjectileHitEvent. */
public class ProjectileHitEvent extends Event
{
	private final Projectile entity;

	public ProjectileHitEvent(Projectile entity)
	{
		this.entity = entity;
	}
	public Projectile getEntity()
	{
		return entity;
	}
}
