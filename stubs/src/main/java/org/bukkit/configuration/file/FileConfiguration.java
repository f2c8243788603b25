// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {

	public int getInt(String path) {
		// A missing or non-numeric value throws here, whereas Bukkit returns 0.
		return Integer.parseInt(getProperty(path));
	}

	public boolean getBoolean(String path) {
		return Boolean.parseBoolean(getProperty(path));
	}
}
