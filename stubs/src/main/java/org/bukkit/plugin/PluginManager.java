package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Bukkit API's PluginManager: hands each event to the listeners registered. */
public class PluginManager
{
	private final ArrayList<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}
	/** Calls each method marked @EventHandler whose one parameter takes the event. */
	public void callEvent(Event event)
	{
		for (Listener listener : new ArrayList<Listener>(listeners))
		{
			for (Method method : listener.getClass().getMethods())
			{
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event))
				{
					try
					{
						method.invoke(listener, event);
					}
					catch (IllegalAccessException | InvocationTargetException e)
					{
						throw new IllegalStateException("could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getName(), e);
					}
				}
			}
		}
	}
}
