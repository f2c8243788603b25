// Stand-in for a Minecraft server (see README).
package org.bukkit;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	Map<String, Player> players = new LinkedHashMap<>();
	JavaPlugin plugin;

	public Player getPlayer(String name) {
		// This is an exact, case-sensitive lookup, while Bukkit's getPlayer also accepts a
		// case-insensitive prefix of an online name.
		return players.get(name);
	}

	public void load() throws Exception {
		Properties description = new Properties();
		description.load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.description = description;
		plugin.onEnable();
	}

	public void run(String line) {
		String[] words = line.split(" ");
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words));
		} else {
			String label = words[1].substring(1);
			plugin.getCommand(label).execute(words[0].equals("console") ? new CommandSender("console") : players.get(words[0]), label,
					Arrays.copyOfRange(words, 2, words.length));
		}
		players.values().forEach(System.out::println);
	}

	public static void main(String[] args) throws Exception {
		Bukkit.server.load();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			Bukkit.server.run(in.nextLine());
		}
	}
}
