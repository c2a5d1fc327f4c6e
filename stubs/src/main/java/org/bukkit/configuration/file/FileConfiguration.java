// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public boolean getBoolean(String path)
	{
		// Missing path throws; Bukkit returns false.
		return (Boolean) get(path);
	}

	public String getString(String path)
	{
		return "" + get(path);
	}

	public int getInt(String path)
	{
		return (Integer) get(path);
	}
}
