package org.bukkit;

/** Stand-in for the Bukkit API's Location: a fixed point; the stand-in Server moves entities by teleporting them. */
public class Location
{
	private final double x, y, z;

	public Location(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public double getX()
	{
		return x;
	}
	public double getY()
	{
		return y;
	}
	public double getZ()
	{
		return z;
	}
	public double distance(Location other)
	{
		return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
	}
	@Override
	public String toString()
	{
		return String.format("(%.1f, %.1f, %.1f)", x, y, z);
	}
}
