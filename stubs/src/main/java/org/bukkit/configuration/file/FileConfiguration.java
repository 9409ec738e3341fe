package org.bukkit.configuration.file;

import java.util.Map;

/** Stand-in for the Bukkit API's FileConfiguration: the top-level keys of a YAML file; a missing key gives 0 or false. */
public class FileConfiguration
{
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values)
	{
		this.values = values == null ? Map.of() : values;
	}
	public int getInt(String path)
	{
		return values.get(path) instanceof Number number ? number.intValue() : 0;
	}
	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(values.get(path));
	}
	public double getDouble(String path)
	{
		return values.get(path) instanceof Number number ? number.doubleValue() : 0;
	}
}
