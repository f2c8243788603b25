// Stand-in for the Bukkit API: a player, from the server's "join" line; its inventory is the hand.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	String[] join;
	double health;
	ItemStack hand;

	public Player(String[] join) {
		super(join[1]);
		this.join = join;
		health = Double.parseDouble(join[2]);
		hand = new ItemStack(Integer.parseInt(join[5]), Integer.parseInt(join[6]));
	}

	public Location getLocation() {
		return new Location(join[3], Double.parseDouble(join[4]));
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound);
	}

	public Player getInventory() {
		return this;
	}

	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			// The whole hand is cleared when the type matches, whatever the amount. Bukkit removes
			// only the given amount, and searches the whole inventory.
			if (item.getTypeId() == hand.getTypeId()) {
				hand = new ItemStack(0, 0);
			}
		}
	}

	@Override
	public boolean hasPermission(String permission) {
		return Arrays.asList(join).subList(7, join.length).contains(permission);
	}

	@Override
	public String toString() {
		return name + ": " + health + " health, " + hand.getAmount() + " of item " + hand.getTypeId();
	}
}
