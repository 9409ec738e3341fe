package org.bukkit;

import java.util.ArrayList;

import org.bukkit.entity.Entity;

/** Stand-in for the Bukkit API's World: its entities, numbered from 1, and explosions that are printed. */
public class World
{
	private final String name;
	private final ArrayList<Entity> entities = new ArrayList<Entity>();
	private int lastId = 0;

	public World(String name)
	{
		this.name = name;
	}
	public String getName()
	{
		return name;
	}
	/** Adds the entity and gives it the next id. */
	public int spawn(Entity entity)
	{
		entities.add(entity);
		return ++lastId;
	}
	public ArrayList<Entity> getEntities()
	{
		return entities;
	}
	public boolean createExplosion(Location location, float power, boolean setFire, boolean breakBlocks)
	{
		Bukkit.getServer().say("explosion at " + location + " power " + power + (setFire ? ", sets fire" : "") + (breakBlocks ? "" : ", breaks no blocks"));
		return true;
	}
}
