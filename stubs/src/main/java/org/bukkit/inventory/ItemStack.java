// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/**
 * Holds an item type id and a stack amount as plain ints.
 */
public class ItemStack {

	int type, amount;

	public ItemStack(int type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public int getTypeId() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}
}
