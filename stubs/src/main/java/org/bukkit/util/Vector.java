package org.bukkit.util;

/** Stand-in for the Bukkit API's Vector: a velocity in blocks a tick. */
public class Vector
{
	private final double x, y, z;

	public Vector(double x, double y, double z)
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
}
