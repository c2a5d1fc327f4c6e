// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class ItemStack {
	final String text;

	public ItemStack(int type, int amount)
	{
		text = type + "x" + amount;
	}

	public String toString()
	{
		return text;
	}
}
