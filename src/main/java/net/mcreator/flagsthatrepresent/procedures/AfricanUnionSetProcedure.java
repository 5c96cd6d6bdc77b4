/*
 * Swaps one plain colored flag from a player's inventory for one African Union flag. execute makes
 * two passes. The first pass walks a fixed list of sixteen base colors, asks hasEntityInInventory
 * whether the player holds each one, and removes one item of the first color found. In the second
 * pass the local hasBaseFlag is set, and that triggers the hand-out of the finished flag. When no
 * color matches, the player gets a chat message instead and the inventory is left as it was.
 * Entities that are not players pass through with no effect, because the lookup reports false for
 * them.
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

/**
 * Holds only static members: execute is the entry point and hasEntityInInventory is its private
 * lookup.
 */
public class AfricanUnionSetProcedure {
	/**
	 * Example: a player with three yellow flags and one pink flag misses white through orange,
	 * then loses one yellow in the first pass. The pink flag is kept because every later branch
	 * sees hasBaseFlag true. The second pass gives one African Union flag, so the player ends with
	 * two yellow, one pink and the new flag.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, before any lookup or message.
		if (entity == null)
			return;
		// hasBaseFlag records that a base flag has been consumed. It gates both the hand-out and every
		// later removal branch.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This runs only in the second pass, since hasBaseFlag can first turn true in the checks
			// below. If nothing was consumed in the first pass, the second pass sees the same
			// inventory and gives nothing.
			if ((hasBaseFlag) && entity instanceof Player _player) {
				// A new stack is built here and passed through m_41777_ and m_41764_(1), then
				// handed to the player by Forge's ItemHandlerHelper.giveItemToPlayer. Because
				// hasBaseFlag is never reset, this block runs at most once per call.
				ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_AFRICAN_UNION.get())).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Base colors are tried in a fixed order, white first and purple last. When several
			// colors are held, only the first one found is consumed. The !(hasBaseFlag) test is repeated
			// on each branch so that at most one flag is taken per call.
			if (!(hasBaseFlag)
					&& hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
					// The removal call gets a count argument of 1. Its predicate matches slots
					// whose m_41720_() result is the same object as the white flag's, which is a
					// different test from the ItemStack.m_41656_ check hasEntityInInventory used
					// to find the flag.
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Setting the flag after the removal makes every later color branch in this pass,
				// and the whole removal chain in the second pass, short-circuit.
				hasBaseFlag = true;
			}
			// Same pattern as the white branch: test presence, remove one matching item, then set
			// hasBaseFlag. Each following branch differs only in the flag it looks for, and its
			// place in the chain is its priority.
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// This is the last color in the order. If none matched, hasBaseFlag stays false through both
			// passes.
			if (!(hasBaseFlag) && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
					_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
		}
		// hasBaseFlag is false here only when no base flag was found in either pass, so nothing was
		// consumed or given.
		if (!(hasBaseFlag)) {
			// The message is sent only when the m_5776_ test on the player's level is false. The
			// removal and hand-out above have no such test and run on whichever side calls
			// execute.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00a7cNo base flag found!")), false);
		}
	}

	/**
	 * Reports whether a Player holds any non-empty stack that ItemStack.m_41656_ accepts against
	 * itemstack. It is always false for non-Player entities, which is why execute does nothing for
	 * them beyond the null guard.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory _inv = _plr.m_150109_();
			// The three inventory lists f_35974_, f_35975_ and f_35976_ are searched in that
			// order. A match in any of them counts, and the search returns on the first hit, so
			// the amount held does not matter.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> compartment : compartments)
				for (ItemStack itemstackiterator : compartment) {
					// Empty stacks are skipped before the comparison.
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
		}
		// Reached for non-players, and when no slot in any of the three lists matches.
		return false;
	}
}
