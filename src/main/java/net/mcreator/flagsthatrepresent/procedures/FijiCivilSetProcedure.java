/*
 * Turns one plain colored base flag from a player's inventory into a single FLAG_OF_FIJI_CIVIL
 * item. execute runs a two-pass loop around one local boolean. On the first pass it walks sixteen
 * color checks in a fixed order: the first color that hasEntityInInventory finds is removed once
 * and sets the boolean, which blocks every later check. On the second pass that same boolean
 * triggers the hand-out. If no color is found in either pass, a chat message is sent from the
 * server side only.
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

public class FijiCivilSetProcedure {
	/**
	 * A null entity returns at once. Any other non-player goes through both passes with every
	 * check false and gets neither an item nor the message, because hasEntityInInventory and the
	 * message branch both require a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Records whether a base flag has been consumed. It is never reset, so once set it skips
		// every remaining color check and makes the second pass give exactly one result.
		boolean flag = false;
		flag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Skipped on the first pass, since nothing has been consumed yet. Example: a player
			// holding only a red flag fails the white through brown checks and loses one red flag
			// at the red check. On the second pass this block gives one Fiji civil flag, and every
			// color check is skipped.
			if (flag == true) {
				if (entity instanceof Player) {
					// A fresh stack of count one. giveItemToPlayer inserts it into the inventory
					// and drops any part that does not fit into the world at the player's
					// position.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FIJI_CIVIL.get()).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
				}
			}
			// The !flag guard turns the colors into a priority list: a player holding both a white
			// and a purple flag loses only the white one.
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate matches on item type alone, so renamed or tagged copies also
					// qualify. The count of 1 removes at most one item, and the player's crafting
					// slots are passed in so they are searched too.
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				// Reaching here already implies a Player, because hasEntityInInventory returns
				// false for anything else, so the removal above has always run before this is set.
				flag = true;
			}
			// Same pattern as the white check. Each later color is tried only while nothing has
			// been consumed, in the listed order down to purple.
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
			if (!(flag == true) && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toDelete = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _toDelete.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				flag = true;
			}
		}
		// Still false only when both passes found none of the sixteen colors, so nothing was
		// removed or given.
		if (!(flag == true)) {
			if (entity instanceof Player _player) {
				// Sent only where isClientSide is false. The false argument puts the text in chat
				// rather than the action bar, and the string starts with a formatting code.
				if (!_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Returns true at the first non-empty stack whose item matches the given stack's item;
	 * isSameItem ignores count and tag data. The main inventory is searched first, then armor,
	 * then offhand.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player) {
			Inventory _inv = ((Player) entity).getInventory();
			List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(_inv.items, _inv.armor, _inv.offhand);
			for (List<ItemStack> _inventory : _allInventories) {
				for (ItemStack _stack : _inventory) {
					if (!_stack.isEmpty() && ItemStack.isSameItem(_stack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Also the result for every non-player entity, and for a player whose three lists hold no
		// match.
		return false;
	}
}
