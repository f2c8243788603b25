// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	public Properties description;
	Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return description.containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
	}

	public void saveDefaultConfig() {
		try {
			if (!configFile().exists()) {
				configFile().getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile().toPath());
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			// A missing or unreadable file throws here, whereas Bukkit falls back to the defaults
			// bundled in the plugin jar.
			try (FileReader in = new FileReader(configFile())) {
				config.load(in);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return config;
	}

	File configFile() {
		return new File("plugins/" + description.getProperty("name"), "config.yml");
	}
}
