/*
 * Turns one base colored flag from a player's inventory into one San Francisco flag. execute makes
 * two passes that share the local hasSet: the first pass tries the colored flags in a fixed order
 * from white to purple, removes only the first one that hasEntityInInventory finds, and sets
 * hasSet. The second pass sees hasSet already true, hands out the San Francisco flag, and lets
 * every color check fall through. When no base flag is found, a player gets a chat message from
 * the server side; a non-player entity gets neither an item nor a message.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class SanFranciscoSetProcedure {

	/**
	 * A null entity returns at once with no message. A non-player entity makes every inventory
	 * check return false, so hasSet stays false and the closing message is skipped too.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasSet is false until a base flag has been removed. It then gates both the reward and
		// every later removal, so one call removes at most one flag and gives at most one.
		boolean hasSet = false;
		// The first pass consumes one base flag, the second pass hands out the set flag
		for (int i = 0; i < 2; i++) {
			// The reward sits before the color checks, so it can fire only on a pass that begins
			// with hasSet already true, which means the second pass after a removal in the first.
			// If the first pass finds nothing, the second pass rescans an unchanged inventory,
			// finds nothing again, and the loop ends with no reward.
			if (hasSet) {
				if (entity instanceof Player _player) {
					// The stack is built with a count of 1. ItemHandlerHelper.giveItemToPlayer
					// puts it into the inventory and drops it in the world when there is no room,
					// so the reward is not lost when the inventory is full.
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SAN_FRANCISCO.get()).m_41777_();
					_stktoadd.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			}
			// The order of these blocks sets the priority. Example: a player holding 3 yellow and
			// 1 white. White is checked first, so one white is removed and the yellow check is
			// skipped by !hasSet. The second pass gives one San Francisco flag, leaving 3 yellow
			// and 1 San Francisco.
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The limit argument of 1 removes a single item whose Item is identical, even
					// from a larger stack. The crafting grid of the player's inventory menu is
					// also passed in as a place to search.
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
			if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())) && !hasSet) {
				if (entity instanceof Player player) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				if (!hasSet)
					hasSet = true;
			}
		}
		// Send message to player if no base flag found
		if (!hasSet) {
			// The check runs only after both passes, so a player who had a base flag never sees
			// this message.
			if (entity instanceof Player _player) {
				// The message is sent only when the level is not client side, so it is shown once
				// from the server. The false argument puts it in chat, and the text starts with a
				// color formatting code.
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(net.minecraft.network.chat.Component.m_237113_("\u00a7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Reports whether any non-empty slot holds the same item as stack. Only the item is compared,
	 * not the count, so a single flag in any slot is enough.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			net.minecraft.world.entity.player.Inventory inv = player.m_150109_();
			// Main inventory, armor and offhand compartments
			java.util.List[] allSlots = {inv.f_35974_, inv.f_35975_, inv.f_35976_};
			// Check each list of inventory slots
			for (java.util.List list : allSlots) {
				for (Object itemstackiterator : list) {
					ItemStack itemstack = (ItemStack) itemstackiterator;
					// Empty slots are skipped before the comparison, so an empty query stack never
					// counts as found.
					if (!itemstack.m_41619_()) {
						if (ItemStack.m_41656_(itemstack, stack)) {
							// The method returns on the first match. Main slots are scanned before
							// armor and offhand, but any match gives the same result.
							return true;
						}
					}
				}
			}
		}
		return false;
	}
}
