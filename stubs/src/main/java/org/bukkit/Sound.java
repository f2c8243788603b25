// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound {
	/**
	 * Just one constant, unlike Bukkit's full enum.
	 */
	NOTE_PLING
}
