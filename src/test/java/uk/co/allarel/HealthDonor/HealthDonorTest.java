/*
 * Drives the plugin through the stub server's text lines and checks the printed output. Before
 * each test the config is deleted and the plugin reloaded. Donor starts at 20 health holding 2 of
 * item 322, and Target at 10 health three units away in world w. run captures stdout for one line,
 * which includes the player listing printed after it.
 */
package uk.co.allarel.HealthDonor;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class HealthDonorTest {

	File config = new File("plugins/HealthDonor/config.yml");

	@Before
	public void load() throws Exception {
		config.delete();
		Bukkit.getServer().load();
		run("join Donor 20 w 0 322 2");
		run("join Target 10 w 3 0 0");
	}

	String run(String line) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.getServer().run(line);
		return out.toString();
	}

	/**
	 * A refusal changes no player, so the output must end with the message followed by the same
	 * listing that a plain join prints.
	 */
	void refused(String args, String message) {
		String players = run("join Other 1 w 0 0 0");
		assertTrue(run("Donor /healthdonor " + args).endsWith(message + "\n" + players));
	}

	@Test
	public void start() {
		assertTrue(config.exists());
		String players = run("join Other 1 w 0 0 0");
		assertTrue(run("console /healthdonor 4 Target").endsWith("command.\n" + players));
	}

	@Test
	public void donation() {
		// Donating 4 moves Donor from 20 to 16 and Target from 10 to 14, and uses one of the two
		// held items.
		assertTrue(run("Donor /healthdonor 4 Target").contains("from 'Donor'!\nDonor: 16.0 health, 1 of item 322\nTarget: 14.0"));
		assertTrue(run("Donor /healthdonor 1 Target").contains("Donor: 15.0 health, 0 of item 0"));
	}

	@Test
	public void rules() {
		refused("4", "<player>");
		refused("x Target", "<player>");
		refused("0 Target", "<player>");
		refused("4 Nobody", "offline.");
		refused("4 Donor", "yourself.");
		refused("11 Target", "donate that much health.");
		run("join Donor 20 w 0 1 2");
		refused("1 Target", "to donate.");
		run("join Donor 20 w 0 1 2 healthdonor.bypassitem");
		assertTrue(run("Donor /healthdonor 1 Target").contains("Target: 11.0"));
		run("join Donor 20 w 0 322 2 healthdonor.bypassremoveitem");
		assertTrue(run("Donor /healthdonor 1 Target").contains("19.0 health, 2 "));
		run("join Target 17 w 3 0 0");
		refused("4 Target", "/20.0).");
		run("join Donor 4 w 0 322 2");
		refused("4 Target", "have that much health.");
		run("join Target 10 w 11 0 0");
		refused("1 Target", "(10 Max)");
		run("join Target 10 n 3 0 0");
		refused("1 Target", "(10 Max)");
	}
}
