// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {

	String world;
	double x;

	public Location(String world, double x) {
		this.world = world;
		this.x = x;
	}

	public String getWorld() {
		return world;
	}

	public double distance(Location other) {
		if (!world.equals(other.world)) {
			throw new IllegalArgumentException();
		}
		// Only the x axis counts here, unlike Bukkit's three-dimensional distance.
		return Math.abs(x - other.x);
	}
}
