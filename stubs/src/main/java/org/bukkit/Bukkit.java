// Stand-in for the Bukkit API.
package org.bukkit;

public class Bukkit {

	/**
	 * Created here, unlike Bukkit, where the running server sets it.
	 */
	static Server server = new Server();

	public static Server getServer() {
		return server;
	}
}
