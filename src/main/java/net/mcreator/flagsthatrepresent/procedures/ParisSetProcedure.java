/*
 * Trades one coloured base flag from a player's inventory for one FLAG_OF_PARIS item. execute runs
 * a two-pass loop around a single local flag, searchComplete. On the first pass it tests sixteen
 * colour flags in a fixed order through hasEntityInInventory and takes one of the first colour
 * found. The second pass sees the flag set and hands over one Paris flag. If no colour matched,
 * the player gets a chat notice instead. An entity that is not a player never matches, so nothing
 * happens for it.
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

public class ParisSetProcedure {
	/**
	 * Takes at most one base flag and gives at most one Paris flag per call. The give only happens
	 * on the pass after a successful take, so the order of the two kinds of block inside the loop
	 * matters.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any inventory work or message.
		if (entity == null)
			return;
		boolean searchComplete = false;
		searchComplete = false;
		// First pass consumes one base flag, second pass hands out the Paris flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This block sits ahead of the colour checks so that the first pass, where
			// searchComplete is still false, never gives. On the second pass it fires once because
			// a flag was taken, and every colour check below is then skipped.
			if (searchComplete) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_PARIS.get()).m_41777_();
					// The stack is forced to a count of 1, so exactly one Paris flag is handed
					// over.
					_setstack.m_41764_(1);
					// Forge's giveItemToPlayer inserts the stack into the player's inventory and
					// drops it near the player when there is no room.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Colours are tried from white down to purple, and only the first one present is
			// taken, because each test also requires !searchComplete. Example: a player holding
			// two grey flags and one pink flag fails white and light grey, then matches grey. That
			// player loses one grey flag and keeps the pink one.
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares only the m_41720_ value of each stack with the
					// template's. The 1 caps how many matching items m_36022_ acts on, and the
					// third argument comes from f_36095_.m_39730_().
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				// This is set outside the Player branch, but hasEntityInInventory returns true
				// only for players, so a player is always in hand here. Setting it blocks every
				// later colour and arms the give on the next pass.
				searchComplete = true;
			}
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			// Red is tested before blue, so a player carrying both gives up a red flag.
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
			// Purple is the last colour tried. If nothing matched on the first pass, the second
			// pass runs the whole chain again on the same inventory and again finds nothing. That
			// leaves searchComplete false for the notice below.
			if (!searchComplete && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				searchComplete = true;
			}
		}
		// Reached with searchComplete false only when no colour flag was found. The notice is
		// skipped whenever m_9236_().m_5776_() is true.
		if ((!searchComplete) && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// The section sign followed by c is Minecraft's formatting code for red text, placed
			// in front of the message.
			_player.m_5661_(Component.m_237113_("\u00A7" + "cNo base flag found!"), false);
		}
	}

	/**
	 * Reports whether a player holds a stack that is m_41656_-equal to the given template in any
	 * of the three lists scanned below. The template is only compared.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// The lists f_35974_, f_35975_ and f_35976_ are walked in that order, wrapped in an
			// ImmutableList built on each call.
			List<NonNullList<ItemStack>> _items = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> list : _items) {
				for (ItemStack _is : list) {
					// Stacks for which m_41619_ is true are skipped before the comparison. The
					// first match returns at once without scanning the rest.
					if (!_is.m_41619_() && ItemStack.m_41656_(_is, itemstack)) {
						return true;
					}
				}
			}
		}
		// Both non-player entities and players with no matching stack end here.
		return false;
	}
}
