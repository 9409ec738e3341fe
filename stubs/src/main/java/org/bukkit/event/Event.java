package org.bukkit.event;

/** Stand-in for the Bukkit API's Event. */
public abstract class Event
{
}
