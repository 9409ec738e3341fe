package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Bukkit API's Scoreboard: objectives by name. */
public class Scoreboard
{
	private final Map<String, Objective> objectives = new LinkedHashMap<String, Objective>();

	/** Rejects a name that the board already holds. */
	public Objective registerNewObjective(String name, String criteria)
	{
		if (objectives.containsKey(name))
		{
			throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		}
		Objective objective = new Objective(name);
		objectives.put(name, objective);
		return objective;
	}
	public Objective getObjective(DisplaySlot slot)
	{
		for (Objective objective : objectives.values())
		{
			if (objective.getDisplaySlot() == slot)
			{
				return objective;
			}
		}
		return null;
	}
}
