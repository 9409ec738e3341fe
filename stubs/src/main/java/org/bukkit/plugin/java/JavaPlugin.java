package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API's JavaPlugin: config.yml in the data folder, read with SnakeYAML. */
public class JavaPlugin
{
	private String name;
	private File dataFolder;
	private FileConfiguration config;
	private static boolean loading = false;

	/** Like a real server, the stand-in refuses any plug-in object but the one that it creates for each load. */
	public JavaPlugin()
	{
		if (!loading)
		{
			throw new IllegalStateException(getClass().getName() + ": only the server that loads a plug-in may create a plug-in object");
		}
		loading = false;
	}
	/** Called by the stand-in Server that loads the plug-in, just before it creates it. */
	public static void allowCreation()
	{
		loading = true;
	}
	/** Called by the stand-in Server that loads the plug-in, before onEnable. */
	public final void init(String name, File dataFolder)
	{
		this.name = name;
		this.dataFolder = dataFolder;
	}
	public void onEnable()
	{
	}
	public void onDisable()
	{
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
	public String getName()
	{
		return name;
	}
	public File getDataFolder()
	{
		return dataFolder;
	}
	public Logger getLogger()
	{
		return Logger.getLogger(name);
	}
	public Server getServer()
	{
		return Bukkit.getServer();
	}
	/** Writes the config.yml bundled in the jar to the data folder, unless one is there. */
	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		if (file.exists())
		{
			return;
		}
		dataFolder.mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml"))
		{
			Files.copy(in, file.toPath());
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			try (Reader in = new FileReader(new File(dataFolder, "config.yml")))
			{
				config = new FileConfiguration(new Yaml().load(in));
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
	/** The next getConfig reads config.yml again. */
	public void reloadConfig()
	{
		config = null;
	}
}
