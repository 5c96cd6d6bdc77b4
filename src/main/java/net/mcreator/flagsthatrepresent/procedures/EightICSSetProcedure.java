/*
 * Trades one plain-colored base flag from a player's inventory for a single EIGHT_ICS_FLAG item.
 * execute runs a loop of two passes. In the first pass it walks sixteen base colors in a fixed
 * order, asks hasEntityInInventory whether the player holds each one, and removes one item of the
 * first color found. In the second pass it gives the player the set flag. The boolean foundBase is
 * the only state carried between the passes, and it also stops every later color check once a
 * match is made; if no color matches, nothing is removed or given and a chat message may be sent
 * instead.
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

public class EightICSSetProcedure {
	/**
	 * Only a Player can be charged or rewarded. For any other non-null entity,
	 * hasEntityInInventory returns false on every check, so the loop changes nothing, and the
	 * final message is skipped because it also needs a Player.
	 */
	public static void execute(Entity entity) {
		// A null entity returns here, before any inventory is touched.
		if (entity == null)
			return;
		boolean foundBase;
		// Set at most once and never cleared: after a base is consumed, it both enables the reward
		// on the next pass and blocks any further removals.
		foundBase = false;
		// First pass consumes one base flag, second pass hands out the set flag
		for (int index0 = 0; index0 < (2 * 1); index0++) {
			// This is false on the first pass by construction, so the reward can only follow a
			// removal made in an earlier pass. With a loop bound of 2, at most one set flag is
			// ever given per call.
			if (foundBase) {
				if (entity instanceof Player _player) {
					// Built fresh from the registered EIGHT_ICS_FLAG block, so nothing from the
					// removed base stack carries over to the reward.
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.EIGHT_ICS_FLAG.get())).m_41777_();
					// Forces the handed-out amount to exactly one item.
					_setstack.m_41764_(1);
					// Forge's ItemHandlerHelper.giveItemToPlayer inserts the stack into the
					// player's inventory and drops what does not fit, so a full inventory does not
					// lose the reward.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The color checks are ordered, so a player holding both white and purple loses a
			// white flag, and every later check short-circuits on foundBase. Each check rescans
			// the inventory, so a player with no base at all is scanned sixteen times per pass and
			// thirty-two times in total.
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The count argument is 1, and the predicate compares the two m_41720_ results
					// by reference, so any stack of this flag item matches whatever extra data it
					// carries.
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				// hasEntityInInventory is never true for a non-player, so this line is only
				// reached for players.
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			// Example: a player holding 3 red and 2 blue flags gets past white through brown,
			// loses one red here (leaving 2 red and 2 blue) and receives one set flag on the next
			// pass; the blue check further down is skipped.
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
			// This is the last color in the order. If it also fails on the first pass, the second
			// pass repeats all sixteen checks with the same result and falls through to the
			// message below.
			if (!foundBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _plr) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				foundBase = true;
			}
		}
		// This is reached with foundBase still false only when no listed color was held on either
		// pass. The m_5776_ test on the player's level then decides whether the message is sent at
		// all.
		if (!foundBase && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Returns true as soon as one non-empty stack compares equal to itemstack under
	 * ItemStack.m_41656_. It reports only whether such a stack exists, not how many items are
	 * held.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _playerHasItem) {
			Inventory _inv = _playerHasItem.m_150109_();
			// Wrapping the three lists f_35974_, f_35975_ and f_35976_ in one ImmutableList lets a
			// single nested loop cover them all; an empty list simply contributes nothing.
			List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> _inventory : _allInventories)
				for (ItemStack _is : _inventory)
					if (!_is.m_41619_() && ItemStack.m_41656_(_is, itemstack))
						return true;
		}
		// Non-players, and players with no matching stack in any of the three lists, end up here.
		return false;
	}
}
