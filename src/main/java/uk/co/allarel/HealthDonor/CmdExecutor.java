/*
 * Handles the health donation command, in which an in-game player gives some of their own health,
 * in half hearts, to another online player. The handler checks the argument count, an optional
 * held item, that the target is online, the amount, an optional range, self-targeting, configured
 * and fixed caps, and both players' health. Only then does it move the health, play a sound,
 * message both players and maybe use up one held item. Settings are read from the plugin's config
 * on every call.
 */
package uk.co.allarel.HealthDonor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdExecutor implements CommandExecutor {

	/**
	 * Used only to read the plugin's config on each command.
	 */
	HealthDonor plugin;
	
	public CmdExecutor(HealthDonor plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(final CommandSender sender, Command cmd, String label, final String[] args) {
		
		// Non-player senders are refused because a donation needs the sender's own health,
		// location and held item.
		if(!(sender instanceof Player)){
		    sender.sendMessage("§4[§cHealthDonor§4] §7You must be in-game to execute this command.");
			return false;
		}
		
		final Player senderplayer = (Player) sender;
		Location senderloc = senderplayer.getLocation();
		final int ItemID = plugin.getConfig().getInt("ItemID");
		int ItemIDinHand = senderplayer.getItemInHand().getTypeId();
		int maxDonation = plugin.getConfig().getInt("MaxDonation");
		double senderHealth = senderplayer.getHealth();
		
		if(args.length != 2){
			sender.sendMessage("§4[§cHealthDonor§4] §8§lUsage: §7/healthdonor <1-19 half hearts> <player>");
			return false;
		}
		if(args.length == 2){
		    if(plugin.getConfig().getBoolean("RequireItem")){
                if(!sender.hasPermission("healthdonor.bypassitem")){
                    if(ItemIDinHand != ItemID){
                        sender.sendMessage("§4[§cHealthDonor§4] §7You need the item, '" + ItemID + "' in your hand to donate.");
                        return false;
                    }
                }
            }
		    // The target is looked up by the name in the second argument, and the same lookup is
		    // repeated further down.
		    if(Bukkit.getServer().getPlayer(args[1]) == null){
                sender.sendMessage("§4[§cHealthDonor§4] §7The player '" + args[1] + "' is currently offline.");
                return false;
            }
			int health;
			try{
				health = Integer.parseInt(args[0]);
			}
			catch(NumberFormatException e){
				sender.sendMessage("§4[§cHealthDonor§4] §8§lUsage: §7/healthdonor <1-19 half hearts> <player>");
				return false;
			}
			// A zero or negative amount would take health from the target
			if(health < 1){
				sender.sendMessage("§4[§cHealthDonor§4] §8§lUsage: §7/healthdonor <1-19 half hearts> <player>");
				return false;
			}
			final Player targetplayer = Bukkit.getServer().getPlayer(args[1]);
			Location targetloc = targetplayer.getLocation();
			double targetHealth = targetplayer.getHealth();
			if(plugin.getConfig().getBoolean("RequireRange")){
                // The world check comes first because Bukkit throws, rather than returning a
                // number, when measuring distance between locations in different worlds.
                if(!senderloc.getWorld().equals(targetloc.getWorld()) || senderloc.distance(targetloc) > plugin.getConfig().getInt("MaxRange")){
                    sender.sendMessage("§4[§cHealthDonor§4] §7The player '" + args[1] + "' is too far away! §2(" + plugin.getConfig().getInt("MaxRange") + " Max)");
                    return false;
                }
            }
            if(Bukkit.getServer().getPlayer(args[1]) == sender){
                sender.sendMessage("§4[§cHealthDonor§4] §7You cannot donate to yourself.");
                return false;
            }
			// Amounts of 19 or more are refused even if MaxDonation allows them, so with
			// MaxDonation 25 an amount of 19 still fails.
			if(health > maxDonation || health >= 19){
				sender.sendMessage("§4[§cHealthDonor§4] §7You can not donate that much health.");
				return false;
			}
			// The amount must be strictly below the sender's current health, so a sender on 6.0
			// can give at most 5 and keeps some health.
			if(health >= senderHealth || health == senderHealth){
				sender.sendMessage("§4[§cHealthDonor§4] §7You do not have that much health.");
				return false;
			}
			// Target health may reach exactly 20 but not go above it, so a target on 15.0 can take
			// 5 but not 6.
			if(targetHealth + health > 20){
				sender.sendMessage("§4[§cHealthDonor§4] §7The player '" + targetplayer.getName() + "' cannot obtain that much health. §2(Health = " + targetHealth + "/20.0).");
				return false;
			}
			senderplayer.setHealth(senderHealth - health);
			targetplayer.setHealth(targetHealth + health);
			senderplayer.playSound(senderloc, Sound.NOTE_PLING, 10.0F, 50.0F);
			targetplayer.playSound(targetloc, Sound.NOTE_PLING, 10.0F, 50.0F);
			sender.sendMessage("§4[§cHealthDonor§4] §aYou donated '" + health + "' half hearts to '" + targetplayer.getName() + "'!");
			targetplayer.sendMessage("§4[§cHealthDonor§4] §aYou recieved '" + health + "' half hearts from '" + sender.getName() + "'!");
			// The item is used up only after a successful donation, and only if the configured
			// item is still in hand. A stack of one is removed from the inventory instead of
			// having its amount set to zero.
			if(plugin.getConfig().getBoolean("RemoveItem")){
				if(!sender.hasPermission("healthdonor.bypassremoveitem")){
					if(senderplayer.getItemInHand().getTypeId() == ItemID){
						if(senderplayer.getItemInHand().getAmount() != 1){
							senderplayer.getItemInHand().setAmount(senderplayer.getItemInHand().getAmount() - 1);
						}
						else{
							senderplayer.getInventory().removeItem(senderplayer.getItemInHand());
						}
						return true;
					}
				}
			}
		}
		
		// Also reached after a successful donation when no item is used up.
		return true;
	}
}
