/*
 * Turns one plain coloured base flag from a player's inventory into one civil air flag item.
 * execute makes two passes over the same steps. The first pass finds and removes a single base
 * flag, trying sixteen colours in a fixed order. The second pass hands out the new flag, because
 * the local checkFlag set in the first pass is now true. hasEntityInInventory is the presence test
 * run before each removal, and when no base flag is found the player gets a chat message instead,
 * sent only when the world is not client-side.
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

public class UnitedKingdomCivilAirSetProcedure {
	/**
	 * Any entity is accepted, but only a Player can lose or gain items; for any other entity
	 * hasEntityInInventory returns false, so nothing changes and no message is sent.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once with no effect.
		if (entity == null)
			return;
		// checkFlag records whether a base flag has been consumed, and it is the only state
		// carried from the first pass into the second.
		boolean checkFlag = false;
		checkFlag = false;
		// First pass consumes one base flag, second pass hands out the new flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The grant sits before the colour checks on purpose. On the first pass checkFlag is
			// still false, so nothing is given; on the second pass it is true, so one flag is
			// given. If the grant came after the checks, the first pass would grant too and the
			// player would get two flags.
			if ((checkFlag) && entity instanceof Player _player) {
				// A fresh stack is built and its count forced to one; giveItemToPlayer inserts it
				// into the inventory and drops it near the player if there is no room.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_KINGDOM_CIVIL_AIR.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Colours are tried in a fixed priority order, and every check is guarded by
			// !checkFlag, so at most one base flag is removed per call. Example: a player holding
			// a red and a blue flag loses one red flag, since red is checked before blue, and
			// keeps the blue.
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Matching is by item type only, and the count argument of 1 limits the
					// removal to a single item even when the slot holds a larger stack.
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// This is set even outside the Player branch, but a non-player never reaches it
				// because the presence check is false for it.
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
			// Purple is the last fallback; if none of the sixteen colours is present, the second
			// pass repeats the same failing checks and grants nothing.
			if (!checkFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _toRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _toRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				checkFlag = true;
			}
		}
		// checkFlag is still false here only when no colour was found in either pass, and the
		// message goes out only when the world is not client-side.
		if (!checkFlag && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty slot holds the same item as stack, scanning the main,
	 * armour and offhand lists in that order; non-players always yield false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The three slot lists are wrapped in one list so a single nested loop covers them
			// all.
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> inv : allInventories) {
				for (ItemStack itemstack : inv) {
					// Empty stacks are skipped before the item comparison, so blank slots never
					// count as a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
