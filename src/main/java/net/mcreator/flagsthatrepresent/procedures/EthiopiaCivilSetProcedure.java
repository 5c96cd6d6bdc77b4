/*
 * Exchanges a single plain base flag in a player's inventory for one Ethiopia civil flag. execute
 * probes sixteen base flags, from white through purple, through hasEntityInInventory, and takes
 * one item of the first one present. Because its give step sits at the top of a two-pass loop
 * guarded by the added variable, it gives FLAG_OF_ETHIOPIA_CIVIL only on the second pass. When no
 * base flag is found, the player gets a message and keeps everything.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class EthiopiaCivilSetProcedure {

	/**
	 * Null input returns immediately. For a non-Player entity every probe is false, so the call
	 * has no effect. Example: a player holding yellow and green flags loses one yellow in pass 0,
	 * because yellow comes earlier in the order, and receives one Ethiopia civil flag in pass 1.
	 * The green flag stays.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Shared between both passes: false means nothing has been consumed yet. Once true, it
		// turns off every remaining probe and turns on the reward.
		boolean added;

		added = false;
		// Two iterations split the work: the first finds and removes a base flag, and the second
		// hands out the reward. With a single pass the give block would run before added could
		// become true, and no flag would ever be given.
		for (int index0 = 0; index0 < 2; index0++) {
			if (added) {
				// Give the Ethiopia civil flag to the player
				if (entity instanceof Player player) {
					// The reward stack is trimmed to a count of one on the next line, then given
					// through Forge's ItemHandlerHelper, which drops any part that does not fit in
					// the inventory.
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ETHIOPIA_CIVIL.get()).m_41777_();
					targetItem.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(player, targetItem);
				}
			}
			// Probes run in a fixed order, and the !added guard means a player holding several
			// base flags loses only the earliest one in this list.
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The item is matched by identity with ==, ignoring the stack's other data,
					// and at most one item is taken.
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// Only reached for players, since hasEntityInInventory is false for any other
				// entity.
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
			if (!added && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				// Remove from player
				if (entity instanceof Player player) {
					ItemStack targetItem = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					player.m_150109_().m_36022_(p -> targetItem.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				added = true;
			}
		}
		// Reached with added still false only if neither pass found any of the sixteen base flags,
		// so no item was removed or given.
		if (!added) {
			// The message is sent only when the player's level is not the client side.
			if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
					player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Scans three slot lists of the player's inventory and returns on the first non-empty stack
	 * that ItemStack.m_41656_ matches with the probe. It returns false for non-players or when
	 * nothing matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The lists are wrapped by reference, not copied, so the scan reads the current
			// contents of each slot.
			List<NonNullList<ItemStack>> allInventories = ImmutableList
					.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);

			for (List<ItemStack> compartment : allInventories) {
				for (ItemStack slotStack : compartment) {
					if (!slotStack.m_41619_() && ItemStack.m_41656_(slotStack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}

}
