/*
 * Enables the plugin by saving the default config if it is absent and routing healthdonor commands
 * to CmdExecutor.
 */
package uk.co.allarel.HealthDonor;

import org.bukkit.plugin.java.JavaPlugin;

public class HealthDonor extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getCommand("healthdonor").setExecutor(new CmdExecutor(this));
	}
}
