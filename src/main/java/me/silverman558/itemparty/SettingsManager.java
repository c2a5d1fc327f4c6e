/*
 * Shares one plugin reference so other code can reach its config. setup must run first because the
 * other methods use the plugin; it writes the default file if absent, then loads it.
 */
package me.silverman558.itemparty;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SettingsManager {
	private static SettingsManager instance = new SettingsManager();
	private JavaPlugin plugin;

	public static SettingsManager getInstance()
	{
		return instance;
	}

	public void setup(JavaPlugin plugin)
	{
		this.plugin = plugin;
		plugin.saveDefaultConfig();
		plugin.reloadConfig();
	}

	public FileConfiguration getConfig()
	{
		return plugin.getConfig();
	}

	public void reloadConfig()
	{
		plugin.reloadConfig();
	}
}
