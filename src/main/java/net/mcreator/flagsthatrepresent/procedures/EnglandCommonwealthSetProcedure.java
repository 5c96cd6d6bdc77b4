/*
 * Trades one plain coloured flag from a player's inventory for one FLAG_OF_ENGLAND_COMMONWEALTH
 * block item. execute runs a two-pass loop that shares the local variable_found. On the first pass
 * it walks sixteen colour checks in a fixed order. Each check asks hasEntityInInventory whether
 * that colour is present and, on the first hit, removes one of that item. On the second pass,
 * seeing the flag set, it hands over the result through Forge's ItemHandlerHelper. When no colour
 * matches, a chat message is sent instead, but only where m_9236_().m_5776_() is false.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has only static members and keeps no fields, so each call to execute starts from a fresh
 * variable_found.
 */
public class EnglandCommonwealthSetProcedure {
	/**
	 * A null entity returns at once. A non-Player entity fails every presence check, and both the
	 * give and the message need a Player, so it leaves with no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean variable_found = false;
		// variable_found is the only state carried between the two passes. Whichever colour check
		// hits first sets it true, which blocks all later checks and unlocks the give branch.
		variable_found = false;
		// first pass takes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This branch sits before the colour checks in the loop body, so it can't run on pass
			// 0 even if that pass then finds a flag. Only pass 1 reaches it with the flag set,
			// which caps the output at one finished flag per call.
			if (variable_found == true) {
				if (entity instanceof Player _player) {
					// A new stack of the finished flag goes through m_41777_ and m_41764_(1)
					// before handing off. giveItemToPlayer then inserts it into the player's
					// inventory and drops into the world whatever does not fit.
					ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ENGLAND_COMMONWEALTH.get())).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// White is checked first, and the order of these sixteen blocks sets priority.
			// Example: with red and blue flags held, red (sixth) matches and one red is removed.
			// Blue (twelfth) is then skipped because variable_found is already true, so the player
			// keeps every blue flag.
			if (variable_found == false) {
				// Presence is tested with ItemStack.m_41656_ inside hasEntityInInventory, while
				// the removal below matches stacks by their m_41720_ result.
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// Setting the flag before the removal call makes every later colour check, in
					// this pass and the next, fall through.
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// m_36022_ receives a predicate that is true for any stack whose m_41720_
						// result is identical to that of the fresh WHITE_FLAG stack, the number 1,
						// and the container from _player.f_36095_.m_39730_().
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			// Same pattern as the white check. Each following block differs only in the colour it
			// tests for and removes.
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			// Purple is the last fallback. If it is also missing, pass 0 ends with variable_found
			// still false, and pass 1 runs the same sixteen checks again on an inventory nothing
			// has changed, with the same outcome.
			if (variable_found == false) {
				if (EnglandCommonwealthSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					variable_found = true;
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
		}
		// Reached only after both passes with nothing taken and nothing given.
		if (variable_found == false) {
			// The m_5776_ test on the player's level limits the message to the side where it
			// returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
		}
	}

	/**
	 * Scans the three lists f_35974_, f_35975_ and f_35976_ of the player's Inventory. Returns
	 * true at the first stack that is not m_41619_ and that ItemStack.m_41656_ matches to the
	 * given stack. It never changes the inventory.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof Player player))
			return false;
		Inventory inv = player.m_150109_();
		// The three lists are chained only for iteration; because any hit returns at once, the
		// order between them affects nothing but when the scan stops.
		for (List<ItemStack> combinedInv : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
			for (ItemStack stack : combinedInv) {
				// Stacks for which m_41619_ is true are skipped before comparing, so they never
				// count as a hit.
				if (stack.m_41619_() || !ItemStack.m_41656_(stack, itemstack))
					continue;
				return true;
			}
		}
		// Reached when all three lists are exhausted without a match, including when they hold no
		// stacks.
		return false;
	}
}
