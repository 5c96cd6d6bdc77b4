/*
 * Turns one plain coloured flag from a player's inventory into a Nottinghamshire flag. execute
 * walks a fixed priority list of sixteen base flags. It uses hasEntityInInventory to find the
 * first one the player carries, runs the inventory's m_36022_ call on that flag with a count of 1,
 * and records the match in items_used. A two-pass loop puts the grant after that step: the first
 * pass handles the base flag, and the second pass, seeing items_used set, hands over the new flag.
 * When nothing matched, a chat message is sent instead.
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

public class NottinghamshireSetProcedure {
	/**
	 * A null entity returns at once with no change and no message. A non-player entity gets past
	 * the null check, but hasEntityInInventory reports false for it and the message needs a
	 * Player, so nothing happens for it either.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Shared by both loop passes and by the final message check. It becomes true once a base
		// flag has been matched and is never reset inside the loop.
		boolean items_used = false;
		// Nottinghamshire Flag
		items_used = false;
		// Exactly two passes. Example with a player holding a red and a blue flag: pass 0 skips
		// white through brown, matches red, runs the removal call on red and sets items_used, so
		// blue and every later check are skipped; pass 1 then gives one Nottinghamshire flag. If
		// no flag matched on pass 0, pass 1 just repeats the same search.
		for (int index0 = 0; index0 < 2; index0++) {
			// Can only fire on the second pass after a match, because items_used is still false
			// when pass 0 reaches this point. That is what places the grant after the base flag is
			// handled.
			if (items_used && entity instanceof Player _player) {
				// A new stack of the Nottinghamshire flag, passed through m_41777_ and then
				// m_41764_ with 1, so a single flag is handed over.
				ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NOTTINGHAMSHIRE.get())).m_41777_();
				_setstack.m_41764_(1);
				// Forge's giveItemToPlayer adds the stack to the player's inventory and drops
				// whatever does not fit near the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// First link of the priority chain. Each link re-tests !items_used, so at most one
			// base flag is matched per pass, and the order of these blocks decides which colour is
			// taken when several are present.
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate accepts any stack whose m_41720_ is the same object as the
					// target's, with a limit of 1 and the value of f_36095_.m_39730_ as the third
					// argument.
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Sits outside the Player check, but hasEntityInInventory can only have returned
				// true for a Player, so it is only reached for one.
				items_used = true;
			}
			// Same pattern as the white block; the later blocks differ only in the flag they test,
			// down to purple as the lowest priority.
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
			if (!items_used && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setTargetItem = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setTargetItem.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				items_used = true;
			}
		}
		// items_used is still false here only when neither pass found any of the sixteen flags.
		// The message is sent only to a Player and is skipped when m_5776_ on its m_9236_ returns
		// true.
		if (!items_used && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Scans the lists f_35974_, f_35975_ and f_35976_ in that order. It returns true at the first
	 * stack that is not m_41619_ and that m_41656_ reports as matching the probe stack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// ImmutableList.of groups the three compartments so one nested loop covers them all;
			// the compartments themselves are iterated in place.
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : allInventories) {
				for (ItemStack item : compartment) {
					// Stacks for which m_41619_ is true are skipped before the m_41656_
					// comparison.
					if (!item.m_41619_()) {
						if (ItemStack.m_41656_(item, stack)) {
							return true;
						}
					}
				}
			}
		}
		// Reached for non-player entities and for players with no match, so every colour check in
		// execute fails for them.
		return false;
	}
}
