package org.bukkit;

/** Stand-in for the Bukkit API's ChatColor: the colours the plug-in uses, each giving its colour code. */
public enum ChatColor
{
	WHITE('f'), GOLD('6'), AQUA('b'), BLUE('9'), YELLOW('e'), RED('c'), GRAY('7');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}
	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
