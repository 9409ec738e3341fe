/*
 * This stub holds only a name and a display slot, while Bukkit's Objective also has a display
 * name, criteria and scores.
 */
package org.bukkit.scoreboard;

/** Stand-in for the Bukkit API's Objective. */
public class Objective
{
	private final String name;
	private DisplaySlot displaySlot;

	public Objective(String name)
	{
		this.name = name;
	}
	public String getName()
	{
		return name;
	}
	public DisplaySlot getDisplaySlot()
	{
		return displaySlot;
	}
	public void setDisplaySlot(DisplaySlot displaySlot)
	{
		this.displaySlot = displaySlot;
	}
}
