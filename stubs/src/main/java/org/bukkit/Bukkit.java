// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static List<Player> players = new ArrayList<>();
	public static JavaPlugin plugin;

	public static void broadcastMessage(String message)
	{
		// Only prints to standard output, unlike Bukkit, which also sends it to online players.
		System.out.println(message);
	}

	public static List<Player> getOnlinePlayers()
	{
		// Returns the mutable list, unlike Bukkit's read-only view.
		return players;
	}

	public static void enable() throws Exception
	{
		PluginDescriptionFile description = new Yaml().loadAs(Bukkit.class.getResourceAsStream("/plugin.yml"), PluginDescriptionFile.class);
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.description = description;
		plugin.dataFolder = new File("plugins", description.getName());
		plugin.onEnable();
	}

	public static void command(String line)
	{
		String[] words = line.split(" +");
		for (Player player : players)
		{
			if (player.name.equals(words[0]) && ((Map<?, ?>) plugin.description.get("commands")).containsKey(words[1].substring(1)))
			{
				plugin.onCommand(player, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}

	public static void main(String[] args) throws Exception
	{
		for (String arg : args)
		{
			String[] parts = arg.split("[:,]");
			players.add(new Player(parts[0], Arrays.copyOfRange(parts, 1, parts.length)));
		}
		enable();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).equals("stop"))
		{
			command(line);
			for (Player player : players)
			{
				System.out.println(player.name + " has " + player.getInventory());
			}
		}
		plugin.onDisable();
		System.exit(0);
	}
}
