// Stand-in for the Bukkit API.
package org.bukkit.command;

public class CommandSender {

	protected String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}

	public boolean hasPermission(String permission) {
		// Always true here, while Bukkit checks the sender's granted permissions.
		return true;
	}

	public String getName() {
		return name;
	}
}
