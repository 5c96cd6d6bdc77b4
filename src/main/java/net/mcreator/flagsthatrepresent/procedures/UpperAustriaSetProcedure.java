/*
 * Turns one plain coloured flag from a player's inventory into one Upper Austria flag. execute
 * tests sixteen base-flag colours in a fixed order through hasEntityInInventory, removes one item
 * of the first colour found and records that in a local boolean. A two-pass loop then reads that
 * boolean to hand out the finished flag on the second pass. When no colour is found, nothing is
 * taken or given and the player is shown a chat message instead. Non-player entities get neither
 * result, because the inventory check returns false for them.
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

public class UpperAustriaSetProcedure {
	/**
	 * A null entity returns at once. The method keeps no state between calls, so each call's
	 * result depends only on the inventory at that moment.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This boolean is set once a base flag has been removed. It both blocks any further
		// removals and, on the next pass, triggers the give step.
		boolean baseFlagDeleted = false;
		baseFlagDeleted = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This give step sits above the removal checks so that it fires only on the pass after
			// a removal: in pass 0 the boolean is still false here, and in pass 1 it is true. If
			// it were moved below the checks, a flag would be given in pass 0 and again in pass 1,
			// which is two results for one base flag.
			if (baseFlagDeleted && entity instanceof Player _player) {
				// The finished stack is built from the registered Upper Austria block, then passed
				// through m_41777_ and m_41764_(1) before it is handed over.
				ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UPPER_AUSTRIA.get())).m_41777_();
				_setstack.m_41764_(1);
				// Forge's ItemHandlerHelper puts the stack into the player's inventory and drops
				// whatever does not fit at the player's position, so a full inventory still yields
				// the result.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Each colour test starts with !baseFlagDeleted, so only the first colour found in
			// this order is consumed. Example: a player holding one red and one blue flag loses
			// the red one (RED is tested sixth, BLUE twelfth) and keeps the blue one.
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares m_41720_() results with ==, so any stack of the same
					// item matches whatever its other data. The call passes 1 as its count
					// argument, along with the m_39730_() result of the player's f_36095_.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// This line is written outside the Player branch, but hasEntityInInventory is
				// false for non-players, so the line is reached only for players.
				baseFlagDeleted = true;
			}
			// This test has the same shape as the white one and runs only when no earlier colour
			// has matched.
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
			// PURPLE is the last colour in the order. If none of the sixteen matched, pass 1
			// repeats the same tests against an unchanged inventory, so nothing is removed or
			// given.
			if (!baseFlagDeleted && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlagDeleted = true;
			}
		}
		// The boolean is still false here only when no tested colour was present in either pass.
		if (!baseFlagDeleted) {
			// The message is sent only when m_9236_().m_5776_() is false for the player.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true when any stack in the player's three inventory lists matches the probe stack's
	 * item. It always returns false for a non-player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _playerHasItem) {
			Inventory inv = _playerHasItem.m_150109_();
			// The three lists f_35974_, f_35975_ and f_35976_ are scanned in that order, and the
			// first match returns at once.
			List<NonNullList<ItemStack>> allInventories = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> inventory : allInventories) {
				for (ItemStack itemStack : inventory) {
					// Stacks for which m_41619_() holds are skipped before ItemStack.m_41656_
					// compares them with the probe.
					if (!itemStack.m_41619_() && ItemStack.m_41656_(itemStack, stack)) {
						return true;
					}
				}
			}
		}
		// This line is reached for non-player entities and whenever no list holds a match.
		return false;
	}
}
