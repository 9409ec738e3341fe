package me.dorrora.HeatseekingSnowballs;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.util.Vector;

public class HeatseekingSnowball{
	Entity target;
	public Entity snowball;
	public boolean status;
	private LivingEntity shooter;
	static ArrayList<HeatseekingSnowball> flyingSnowballs = new ArrayList<HeatseekingSnowball>();
	
	//constructor method
	public HeatseekingSnowball(ProjectileLaunchEvent event, Entity t, Boolean status)
	{
		snowball = event.getEntity();
		target = t;
		this.status = status;
		shooter = ((LivingEntity)event.getEntity().getShooter());
	}
	//get shooter of snowball
	public LivingEntity getShooter()
	{
		return shooter;
	}
	//get the target of the snowball
	public Location getTargetLoc()
	{
		return target.getLocation();
	}
	//returns the snowball ID
	public int getID()
	{
		return snowball.getEntityId();
	}
	//returns snowball status nonstatic
	public boolean getStatus()
	{
		return status;
	}
	public void setStatus(Boolean status)
	{
		this.status = status;
	}
	public static HeatseekingSnowball getSnowball(int id)
	{
		for (int i = 0; i < flyingSnowballs.size(); i++)
		{
			if (id == flyingSnowballs.get(i).getID())
			{
				return flyingSnowballs.get(i);
			}
		}
		// With no matching id this returns the first entry. On an empty list it throws
		// IndexOutOfBoundsException.
		return flyingSnowballs.get(0);
	}
	public int addToList()
	{
		flyingSnowballs.add(this);
		// The returned size is the 1-based position of the entry just added.
		return flyingSnowballs.size();
	}
	public void removeFromList()
	{
		flyingSnowballs.remove(this);
	}
	//returns snowball location
	public Location getLocation()
	{
		return snowball.getLocation();
	}
	//returns snowball entity itself
	public Entity getSnowball()
	{
		return snowball;
	}
	//sets velocity of snowball
	public void setVelocity(Vector vector)
	{
		snowball.setVelocity(vector);
	}
	public Vector getVelocity()
	{
		return snowball.getVelocity();
	}
	//returns world snowball is in
	public World getWorld()
	{
		return snowball.getWorld();
	}
	//points the snowball at the target, keeping its current speed scaled by the speed rate
	public void changeVelocity(HeatseekingSnowball s, Vector v)
	{
		 double rate = Config.getSpeedRate();
		 // If the snowball is exactly on the target, total_dis is 0 and the rates become NaN.
		 double total_dis = s.getLocation().distance(this.getTargetLoc());
		 double x_rate = (s.getLocation().getX() - this.getTargetLoc().getX()) / total_dis;
		 double y_rate = (s.getLocation().getY() - this.getTargetLoc().getY()) / total_dis;
		 double z_rate = (s.getLocation().getZ() - this.getTargetLoc().getZ()) / total_dis;
		 double x_vec = v.getX();
		 double y_vec = v.getY();
		 double z_vec = v.getZ();
		 double vec = Math.sqrt((x_vec * x_vec) + (y_vec * y_vec) + (z_vec * z_vec));
		 int x = checkSign(x_rate);
		 int y = checkSign(y_rate);
		 int z = checkSign(z_rate);
		 // Each component comes out as -vec*rate*speed_rate. Example: snowball at (0,0,0), target
		 // at (3,0,4), distance 5, speed 2 and rate 1 give (1.2, -0, 1.6).
		 this.setVelocity(new Vector(x * (Math.sqrt((vec * x_rate) * (vec * x_rate)) * rate), y * (Math.sqrt((vec * y_rate) * (vec * y_rate)) * rate), z * (Math.sqrt((vec * z_rate) * (vec * z_rate)) * rate)));
	}
	//returns -1 for non-negative numbers and 1 otherwise, flipping the direction toward the target
	public int checkSign(double number)
	{
		// Zero maps to -1, but the matching component is 0, so this only yields -0.
		if (number >= 0)
		{
			return -1;
		}
		else
		{
			return 1;
		}
	}
	public String getIDString()
	{
		return Integer.toString(snowball.getEntityId());
	}
}
