// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public PluginDescriptionFile description;
	public File dataFolder;
	private FileConfiguration config;

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public FileConfiguration getConfig()
	{
		return config;
	}

	public void reloadConfig()
	{
		try (Reader in = new FileReader(new File(dataFolder, "config.yml")))
		{
			config = new Yaml().loadAs(in, FileConfiguration.class);
		}
		catch (IOException e)
		{
			// Throws when the file cannot be read, unlike Bukkit, which falls back to an empty
			// config.
			throw new IOError(e);
		}
	}

	public void saveConfig()
	{
		try (Writer out = new FileWriter(new File(dataFolder, "config.yml")))
		{
			out.write(new Yaml().dumpAsMap(config));
		}
		catch (IOException e)
		{
			throw new IOError(e);
		}
	}

	public void saveDefaultConfig()
	{
		if (!new File(dataFolder, "config.yml").exists())
		{
			dataFolder.mkdirs();
			config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class);
			saveConfig();
		}
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
