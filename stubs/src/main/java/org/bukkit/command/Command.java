// Stand-in for the Bukkit API.
package org.bukkit.command;

public class Command {

	CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// No permission check or usage reply here, unlike Bukkit's plugin commands.
		return executor.onCommand(sender, this, label, args);
	}
}
