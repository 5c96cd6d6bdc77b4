/*
 * Consumes one plain coloured base flag from a player's inventory and gives back a
 * FLAG_OF_SWEDEN_WAR block item. execute loops twice over one body. The first pass searches
 * sixteen colours in a fixed priority order with hasEntityInInventory, hands the first hit to
 * m_36022_ with a count of 1, and sets baseFound. The second pass sees baseFound set and gives the
 * finished flag through ItemHandlerHelper.giveItemToPlayer. When no colour is found on either
 * pass, a chat message is sent instead, so the result is either one trade or one message.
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
 * Stateless holder of static methods; nothing is shared between calls or between players.
 */
public class SwedenWarSetProcedure {
	/**
	 * Null returns immediately. For an entity that is not a Player, every colour probe fails and
	 * the message branch needs a Player too, so the call has no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean baseFound = false;
		baseFound = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// On pass one this is always false. On pass two it is true only if pass one matched a
			// colour, which keeps the order "take the base, then give the war flag" and gives at
			// most one war flag per call.
			if ((baseFound)) {
				if (entity instanceof Player _player) {
					{
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SWEDEN_WAR.get())
								.m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
			// Colours are tried white, light grey, grey, black, brown, red, orange, yellow, lime,
			// green, cyan, blue, light blue, pink, magenta, purple. The !baseFound guard on every
			// test means only the earliest colour present is used. Example: holding black and
			// yellow, black (fourth) is taken and yellow (eighth) stays.
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Stacks are matched by reference equality of m_41720_() against a newly built
					// WHITE_FLAG stack, and 1 is passed as the count. The presence check above
					// used ItemStack.m_41656_ instead, so the two tests differ.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				// Raised outside the Player check, yet hasEntityInInventory returns true only for
				// a Player. So this always follows the m_36022_ call in practice.
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!(baseFound) && SwedenWarSetProcedure
					.hasEntityInInventory(entity,
							new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
		}
		// Still false only when all sixteen probes failed on both passes. Nothing in the loop
		// altered the inventory in that case, so the second pass gives the same answer as the
		// first.
		if (!(baseFound)) {
			// Sent only when m_9236_().m_5776_() is false; where it is true, a failed call shows
			// no message.
			if (entity instanceof Player _player
					&& !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), (false));
		}
	}

	/**
	 * Searches f_35974_, f_35975_ and f_35976_ in turn. It skips stacks where m_41619_() is true
	 * and stops with true at the first one that passes ItemStack.m_41656_ against the probe. It
	 * makes no changes, and it returns false for a non-player or when no stack matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			for (List<ItemStack> _items : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
				for (ItemStack _is : _items) {
					if (!_is.m_41619_() && ItemStack.m_41656_(_is, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
