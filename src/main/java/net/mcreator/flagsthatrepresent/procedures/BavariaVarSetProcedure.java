/*
 * Swaps one plain coloured flag from a player's inventory for a single FLAG_OF_BAVARIA_VAR flag.
 * execute loops twice over one ordered chain of sixteen colour checks, sharing a local boolean. On
 * the first pass, hasEntityInInventory reports which colours are held, one item of the first
 * colour found is removed, and the boolean is set. The second pass reads the boolean and gives the
 * reward. If no colour was found, a player is told by chat message; other entities never match any
 * check, so nothing happens to them.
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

public class BavariaVarSetProcedure {
	/**
	 * Takes any entity but only a Player can gain or lose items; null returns immediately with no
	 * inventory access.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Carries the outcome of the first pass into the second; once true, it also stops every
		// colour check that follows.
		boolean found = false;
		found = false;
		// First pass consumes one base flag, second pass hands out the result flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Because found is always false on the first pass here, the reward is only given on
			// the second pass, and only when a base flag was removed first.
			if (found && entity instanceof Player _player) {
				// The stack comes from the registered FLAG_OF_BAVARIA_VAR block, and its count is
				// then set to 1, so one flag per call.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BAVARIA_VAR.get()).m_41777_();
				_setstack.m_41764_(1);
				// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's inventory
				// and drops any remainder, so the flag is not lost when the inventory is full.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The sixteen colours are checked white first through purple last; with the !found
			// guard only the earliest held colour is taken, so a player holding yellow and pink
			// flags gives up a yellow one.
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate matches slots whose m_41720_ result is the same reference as
					// the template's, and the count argument of 1 caps the call at one item.
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				// Only players can pass hasEntityInInventory, so by this point the removal above
				// has run as well.
				found = true;
			}
			// && short-circuits on !found, so after a match the remaining colour checks skip the
			// inventory scan entirely.
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
			if (!found && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_()
							.m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1,
									_player.f_36095_.m_39730_());
				}
				found = true;
			}
		}
		// False here only when neither pass removed anything, such as a player with no coloured
		// flag; the inventory is then left unchanged.
		if (!found) {
			// Non-players are ignored; a player receives the text only when m_5776_() on the
			// m_9236_() result returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Walks the player's three inventory lists and returns true at the first non-empty stack that
	 * m_41656_ matches to the template; non-players and lists with no match give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// One immutable list around the three lists lets a single nested loop cover them in
			// order.
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);

			for (List<ItemStack> inventory : allInventories) {
				for (ItemStack itemStack : inventory) {
					// The emptiness test comes first, so empty slots can never match.
					if (!itemStack.m_41619_() && ItemStack.m_41656_(itemStack, stack)) {
						return true;
					}
				}
			}
		}
		// Reached for non-players and when no stack matched.
		return false;
	}
}
