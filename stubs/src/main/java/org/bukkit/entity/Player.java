// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	public final String name;
	final List<String> permissions;
	final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, String... permissions)
	{
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public void sendMessage(String message)
	{
		System.out.println("[to " + name + "] " + message);
	}

	public boolean hasPermission(String permission)
	{
		// Only listed names count; Bukkit also grants operators and defaults.
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}
}
