package org.bukkit.entity;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/** Stand-in for the Bukkit API's Entity: something in the stand-in Server's world. */
public class Entity
{
	private final World world;
	private final int id;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);

	public Entity(World world, Location location)
	{
		this.world = world;
		this.location = location;
		id = world.spawn(this);
	}
	public int getEntityId()
	{
		return id;
	}
	public World getWorld()
	{
		return world;
	}
	public Location getLocation()
	{
		return location;
	}
	public void teleport(Location location)
	{
		this.location = location;
	}
	public Vector getVelocity()
	{
		return velocity;
	}
	public void setVelocity(Vector velocity)
	{
		this.velocity = velocity;
	}
	public void remove()
	{
		world.getEntities().remove(this);
	}
	/** The other entities within x, y and z blocks of this one on each axis. */
	public ArrayList<Entity> getNearbyEntities(double x, double y, double z)
	{
		ArrayList<Entity> nearby = new ArrayList<Entity>();
		for (Entity other : world.getEntities())
		{
			Location at = other.getLocation();
			if (other != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y && Math.abs(at.getZ() - location.getZ()) <= z)
			{
				nearby.add(other);
			}
		}
		return nearby;
	}
}
