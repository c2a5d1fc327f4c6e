// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path)
	{
		return containsKey(path) ? "" + get(path) : null;
	}

	public int getInt(String path)
	{
		return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
	}
}
