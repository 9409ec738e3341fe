package org.bukkit.event;

/** Stand-in for the Bukkit API's EventPriority: the stand-in calls every handler in the order registered. */
public enum EventPriority
{
	NORMAL
}
