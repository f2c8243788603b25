// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {

	double x;

	public Location(double x) {
		this.x = x;
	}

	public double distance(Location other) {
		return Math.abs(x - other.x);
	}
}
