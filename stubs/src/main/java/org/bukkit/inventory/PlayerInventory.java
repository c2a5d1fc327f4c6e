// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory extends Vector<ItemStack> {
	public void addItem(ItemStack... items)
	{
		addAll(Arrays.asList(items));
	}
}
